// Stand-in for Minecraft's net.minecraft.world.IWorldReader, written for the planted mod.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.dimension.Dimension;

public interface IWorldReader extends IBlockReader {
	boolean func_175623_d(BlockPos pos);

	Dimension func_201675_m();

	int func_226659_b_(BlockPos pos, int amount);

	int func_181545_F();

	boolean func_195585_a(Entity entity, VoxelShape shape);
}
