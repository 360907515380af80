// Stand-in for Minecraft's net.minecraft.block.LeavesBlock, written for the planted mod.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

/**
 * Leaves: a full block that fences, walls and panes do not join (see Block.func_220073_a). Leaves
 * are not persistent by default, as decaying ones are in the game; no decay here.
 */
public class LeavesBlock extends Block {
	public static final BooleanProperty field_208495_b = BooleanProperty.func_177716_a("persistent");

	public LeavesBlock(Block.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_208495_b, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Unlike Minecraft, no distance property is added.
		builder.func_206894_a(field_208495_b);
	}
}
