// Stand-in for Minecraft's net.minecraft.world.gen.feature.OreFeature, written for the planted mod.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

/**
 * Places an ore vein. The stand-in's vein is simpler than the game's: its first block goes at the
 * position, the others at random spots around it (within one block once the vein has eight or more
 * blocks); only blocks the config's target accepts are replaced.
 */
public class OreFeature extends Feature<OreFeatureConfig> {
	/** The factory reads configs from serialized data, which the stand-in never does. */
	public OreFeature(Function<Dynamic<?>, ? extends OreFeatureConfig> configFactory) {
	}

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<?> generator, Random random, BlockPos pos, OreFeatureConfig config) {
		int reach = (int) Math.cbrt(config.field_202443_c) / 2;
		boolean placed = false;
		for (int i = 0; i < config.field_202443_c; i++) {
			BlockPos at = i == 0 ? pos : pos.func_177982_a(random.nextInt(2 * reach + 1) - reach, random.nextInt(2 * reach + 1) - reach,
					random.nextInt(2 * reach + 1) - reach);
			if (config.field_202442_a.target.test(world.func_180495_p(at))) {
				world.func_180501_a(at, config.field_202444_d, 2);
				placed = true;
			}
		}
		return placed;
	}
}
