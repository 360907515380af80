// Stand-in for Minecraft's net.minecraft.block.BlockState, written for the planted mod.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.IFluidState;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateHolder;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values) {
		super(block, values);
	}

	public Block func_177230_c() {
		return field_206876_a;
	}

	public Material func_185904_a() {
		return field_206876_a.field_149764_J;
	}

	public IFluidState func_204520_s() {
		return field_206876_a.func_204507_t(this);
	}

	/** Whether this face of the state is a full square things can be joined to. */
	public boolean func_224755_d(IBlockReader world, BlockPos pos, Direction face) {
		// Ignores world and pos; Minecraft tests the shape there.
		return field_206876_a.fillsFace(this, face);
	}
}
