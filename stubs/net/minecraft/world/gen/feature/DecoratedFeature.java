// Stand-in for Minecraft's net.minecraft.world.gen.feature.DecoratedFeature, written for the planted mod.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

/** Runs the inner feature at every position its placement yields; true if any placed something. */
public class DecoratedFeature extends Feature<DecoratedFeatureConfig> {
	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<?> generator, Random random, BlockPos pos, DecoratedFeatureConfig config) {
		return config.field_214690_b.positions(world, generator, random, pos)
				.map(at -> config.field_214689_a.func_222734_a(world, generator, random, at)).reduce(false, Boolean::logicalOr);
	}
}
