// Stand-in for Minecraft's net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider, written for the planted mod.
package net.minecraft.world.gen.blockstateprovider;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

/** Gives the same state at every position. */
public class SimpleBlockStateProvider {
	private final BlockState state;

	public SimpleBlockStateProvider(BlockState state) {
		this.state = state;
	}

	public BlockState func_225574_a_(Random random, BlockPos pos) {
		return state;
	}
}
