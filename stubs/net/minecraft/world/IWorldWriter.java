// Stand-in for Minecraft's net.minecraft.world.IWorldWriter, written for the planted mod.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public interface IWorldWriter {
	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	boolean func_225521_a_(BlockPos pos, boolean dropBlock);

	default boolean func_217376_c(Entity entity) {
		return false;
	}
}
