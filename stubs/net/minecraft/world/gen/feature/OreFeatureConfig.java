// Stand-in for Minecraft's net.minecraft.world.gen.feature.OreFeatureConfig, written for the planted mod.
package net.minecraft.world.gen.feature;

import java.util.function.Predicate;

import com.mojang.datafixers.Dynamic;

import net.minecraft.block.BlockState;

/** An ore vein: the blocks it may replace, the state it puts there and how many blocks it tries. */
public class OreFeatureConfig implements IFeatureConfig {
	public final OreFeatureConfig.FillerBlockType field_202442_a;
	public final int field_202443_c;
	public final BlockState field_202444_d;

	public OreFeatureConfig(OreFeatureConfig.FillerBlockType target, BlockState state, int size) {
		this.field_202442_a = target;
		this.field_202443_c = size;
		this.field_202444_d = state;
	}

	/** Reads a config from serialized data, which the stand-in never holds. */
	public static OreFeatureConfig func_214641_a(Dynamic<?> dynamic) {
		throw new UnsupportedOperationException("The stand-in reads no serialized feature configs");
	}

	/**
	 * What an ore vein may replace. In the game an enum that Forge extends at run time; here a plain
	 * class whose instances Forge's create makes.
	 */
	public static final class FillerBlockType {
		private final String name;
		final Predicate<BlockState> target;

		private FillerBlockType(String name, Predicate<BlockState> target) {
			this.name = name;
			this.target = target;
		}

		/** Forge: a new kind of target, with the test a block state must pass to be replaced. */
		public static OreFeatureConfig.FillerBlockType create(String enumName, String name, Predicate<BlockState> target) {
			return new OreFeatureConfig.FillerBlockType(name, target);
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
