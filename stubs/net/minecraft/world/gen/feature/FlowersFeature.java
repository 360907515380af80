// Stand-in for Minecraft's net.minecraft.world.gen.feature.FlowersFeature, written for the planted mod.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

/** Puts the flower getFlowerToPlace chooses at the position, if it is air. */
public abstract class FlowersFeature<U extends IFeatureConfig> extends Feature<U> {
	/** The factory reads configs from serialized data, which the stand-in does not keep. */
	public FlowersFeature(Function<Dynamic<?>, ? extends U> configFactory) {
	}

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<?> generator, Random random, BlockPos pos, U config) {
		BlockState flower = func_225562_b_(random, pos, config);
		// One try at pos; the game's feature makes several nearby.
		return world.func_175623_d(pos) && world.func_180501_a(pos, flower, 2);
	}

	public abstract BlockState func_225562_b_(Random random, BlockPos pos, U config);
}
