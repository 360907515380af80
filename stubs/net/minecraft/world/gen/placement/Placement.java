// Stand-in for Minecraft's net.minecraft.world.gen.placement.Placement, written for the planted mod.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** Where in a chunk a decorated feature is tried: the positions it yields from the chunk corner. */
public abstract class Placement<DC extends IPlacementConfig> extends ForgeRegistryEntry<Placement<?>> {
	/** count tries at random x and z of the chunk, y at random below the top block + 32. */
	public static final Placement<FrequencyConfig> field_215017_c = new Placement<FrequencyConfig>() {
		@Override
		public Stream<BlockPos> func_212848_a_(IWorld world, ChunkGenerator<?> generator, Random random, FrequencyConfig config, BlockPos pos) {
			return IntStream.range(0, config.field_202476_a).mapToObj(i -> {
				int x = pos.func_177958_n() + random.nextInt(16);
				int z = pos.func_177952_p() + random.nextInt(16);
				int top = world.func_201672_e().func_201676_a(Heightmap.Type.MOTION_BLOCKING, x, z);
				return new BlockPos(x, random.nextInt(top + 32), z);
			});
		}
	};
	/** count tries at random x and z of the chunk, y = bottomOffset + random(maximum - topOffset). */
	public static final Placement<CountRangeConfig> field_215028_n = new Placement<CountRangeConfig>() {
		@Override
		public Stream<BlockPos> func_212848_a_(IWorld world, ChunkGenerator<?> generator, Random random, CountRangeConfig config, BlockPos pos) {
			return IntStream.range(0, config.field_202469_a).mapToObj(i -> new BlockPos(pos.func_177958_n() + random.nextInt(16),
					config.field_202470_b + random.nextInt(config.field_202472_d - config.field_202471_c), pos.func_177952_p() + random.nextInt(16)));
		}
	};

	public abstract Stream<BlockPos> func_212848_a_(IWorld world, ChunkGenerator<?> generator, Random random, DC config, BlockPos pos);

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}
}
