// Stand-in for Minecraft's net.minecraft.block.LeavesBlock, written for the planted mod.
package net.minecraft.block;

/** Leaves: a full block that fences, walls and panes do not join (see Block.func_220073_a); no decay here. */
public class LeavesBlock extends Block {
	public LeavesBlock(Block.Properties properties) {
		super(properties);
	}
}
