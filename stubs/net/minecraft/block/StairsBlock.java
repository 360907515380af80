// Stand-in for Minecraft's net.minecraft.block.StairsBlock, written for the planted mod.
package net.minecraft.block;

import net.minecraft.util.Direction;

/** Stairs; the stand-in keeps no facing or half, so it is a bottom stair whose one full face is its base. */
public class StairsBlock extends Block {
	/** Forge's older form: the stairs copy their looks from the given state, which the stand-in does not draw. */
	@Deprecated
	public StairsBlock(BlockState modelState, Block.Properties properties) {
		super(properties);
	}

	@Override
	boolean fillsFace(BlockState state, Direction face) {
		return face == Direction.DOWN;
	}
}
