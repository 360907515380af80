// Stand-in for Minecraft's net.minecraft.block.FenceBlock, written for the planted mod.
package net.minecraft.block;

import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

/** A fence: each side is joined when func_220111_a accepts the neighbour there. */
public class FenceBlock extends FourWayBlock {
	public FenceBlock(Block.Properties properties) {
		super(properties);
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(field_196409_a, false).func_206870_a(field_196411_b, false)
				.func_206870_a(field_196413_c, false).func_206870_a(field_196414_y, false).func_206870_a(field_204514_u, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196409_a, field_196411_b, field_196414_y, field_196413_c, field_204514_u);
	}

	/** Joins a fence of the same material, a gate lined up on that side, or a solid face of a block that may be joined. */
	public boolean func_220111_a(BlockState state, boolean solidSide, Direction side) {
		Block block = state.func_177230_c();
		// Fences are matched by class here, while the game tests the fences block tag. A tagged
		// block of another class would join in the game but not here.
		boolean fence = block instanceof FenceBlock && state.func_185904_a() == field_149764_J;
		boolean gate = block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, side);
		return !func_220073_a(block) && solidSide || fence || gate;
	}

	private boolean joins(IBlockReader world, BlockPos pos, Direction side) {
		BlockState neighbour = world.func_180495_p(pos.func_177972_a(side));
		return func_220111_a(neighbour, neighbour.func_224755_d(world, pos.func_177972_a(side), side.func_176734_d()), side.func_176734_d());
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		IBlockReader world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		BlockState state = func_176223_P().func_206870_a(field_204514_u, world.func_204610_c(pos).func_206886_c() == Fluids.field_204546_a);
		for (Direction side : new Direction[]{Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST})
			state = state.func_206870_a(sideProperty(side), joins(world, pos, side));
		return state;
	}

	/**
	 * Unlike the game, a waterlogged fence schedules no water tick here. The side is also re-read
	 * from the world rather than taken from facingState.
	 */
	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
		if (facing.func_176740_k() == Direction.Axis.Y)
			return super.func_196271_a(state, facing, facingState, world, pos, facingPos);
		return state.func_206870_a(sideProperty(facing), joins(world, pos, facing));
	}
}
