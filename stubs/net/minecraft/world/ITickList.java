// Stand-in for Minecraft's net.minecraft.world.ITickList, written for the planted mod.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

/** Updates of T scheduled at positions. */
public interface ITickList<T> {
	boolean func_205359_a(BlockPos pos, T target);

	void func_205360_a(BlockPos pos, T target, int delay);
}
