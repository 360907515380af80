// Stand-in for Minecraft's net.minecraft.item.ItemUseContext, written for the planted mod.
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A right-click on a face of a block (the stand-in takes the hit position and face directly). */
public class ItemUseContext {
	private final World world;
	private final BlockPos pos;
	private final Direction face;

	public ItemUseContext(World world, BlockPos pos, Direction face) {
		this.world = world;
		this.pos = pos;
		this.face = face;
	}

	public World func_195991_k() {
		return world;
	}

	/** The clicked block. */
	public BlockPos func_195995_a() {
		return pos;
	}

	public Direction func_196000_l() {
		return face;
	}
}
