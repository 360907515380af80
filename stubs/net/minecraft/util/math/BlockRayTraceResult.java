// Stand-in for Minecraft's net.minecraft.util.math.BlockRayTraceResult, written for the planted mod.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

/** Where a look or a path met a block: the hit point, the face struck and the block. */
public class BlockRayTraceResult {
	private final Vec3d hitVec;
	private final Direction face;
	private final BlockPos pos;
	private final boolean inside;

	public BlockRayTraceResult(Vec3d hitVec, Direction face, BlockPos pos, boolean inside) {
		this.hitVec = hitVec;
		this.face = face;
		this.pos = pos;
		this.inside = inside;
	}

	public BlockPos func_216350_a() {
		return pos;
	}

	public Direction func_216354_b() {
		return face;
	}
}
