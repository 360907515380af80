// Stand-in for Minecraft's net.minecraft.block.DoorBlock, written for the planted mod.
package net.minecraft.block;

import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;

/** A two-block door: each half is a state of the one block (facing, hinge and opening are not modelled). */
public class DoorBlock extends Block {
	protected DoorBlock(Block.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.LOWER));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(BlockStateProperties.field_208163_P);
	}

	@Override
	boolean fillsFace(BlockState state, Direction face) {
		return false;
	}
}
