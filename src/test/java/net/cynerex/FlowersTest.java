/*
 * JUnit checks of vegetal features and plant drops. Each feature in a biome's VEGETAL_DECORATION
 * list is run on its own at POS, and the set of blocks left there is compared with what each biome
 * should grow in each dimension type. A further check breaks plants at POS and compares the stacks
 * left behind, written as "count id" text.
 */
package net.cynerex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.cynerex.block.BluePoppyBlock;
import net.cynerex.block.Bush2Block;
import net.cynerex.block.Bush3Block;
import net.cynerex.block.EBlock;
import net.cynerex.block.GildedgingerBlock;
import net.cynerex.block.GreenPoppyBlock;
import net.cynerex.block.NetherstalkBlock;
import net.cynerex.block.OrangePoppyBlock;
import net.cynerex.block.PurplePoppyBlock;
import net.cynerex.block.YellowPoppyBlock;
import net.cynerex.example.ExampleHost;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DecoratedFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

class FlowersTest {
	private static final BlockPos POS = new BlockPos(3, 64, 5);

	@BeforeAll
	static void load() {
		ExampleHost.load();
	}

	/** The blocks the biome's vegetal features put at POS, each run in a fresh world of the type. */
	private static Set<Block> placedIn(Biome biome, DimensionType type) {
		Set<Block> placed = new HashSet<>();
		// Each feature runs in its own fresh world, so a plant left by one feature cannot block
		// the next.
		for (ConfiguredFeature<?, ?> decorated : biome.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION)) {
			ServerWorld world = new ServerWorld(type);
			// The inner feature is taken out of its DecoratedFeatureConfig and run directly at POS
			// with seed 1, skipping the decorator's own choice of position.
			boolean result = ((DecoratedFeatureConfig) decorated.field_222738_b).field_214689_a.func_222734_a(world, null, new Random(1), POS);
			Block block = world.func_180495_p(POS).func_177230_c();
			// A feature that reports success must leave something other than Blocks.field_150350_a
			// at POS, and a failing one must leave nothing, so the result and the world agree.
			assertEquals(result, block != Blocks.field_150350_a);
			if (result)
				placed.add(block);
		}
		return placed;
	}

	@Test
	void afterSetupEachBiomeCarriesItsFlowerFeatures() {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			String name = ForgeRegistries.BIOMES.getKey(biome).getPath();
			// The expected set is rebuilt for every biome, so the extra plants added below never
			// carry over. Every biome grows the five poppies in field_223227_a_, and four named
			// biomes each add one more plant.
			Set<Block> expected = new HashSet<>(List.of(BluePoppyBlock.block, GreenPoppyBlock.block, OrangePoppyBlock.block, PurplePoppyBlock.block,
					YellowPoppyBlock.block));
			if (name.equals("mountains"))
				expected.add(EBlock.block);
			if (name.equals("badlands"))
				expected.add(GildedgingerBlock.block);
			if (name.equals("wooded_hills"))
				expected.add(Bush2Block.block);
			if (name.equals("forest"))
				expected.add(Bush3Block.block);
			assertEquals(expected, placedIn(biome, DimensionType.field_223227_a_), name);
			// In field_223228_b_, every biome grows only NetherstalkBlock, so the poppies depend
			// on the dimension type.
			assertEquals(Set.of(NetherstalkBlock.block), placedIn(biome, DimensionType.field_223228_b_), name);
		}
	}

	@Test
	void noFlowerFeatureGrowsInADimensionOfAnotherType() {
		// In field_223229_c_ the forest grows nothing at all, neither poppies nor
		// NetherstalkBlock.
		assertEquals(Set.of(), placedIn(ForgeRegistries.BIOMES.getValue(new ResourceLocation("forest")), DimensionType.field_223229_c_));
	}

	private static String dropsOf(Block block) {
		ServerWorld world = new ServerWorld(DimensionType.field_223227_a_);
		world.func_175656_a(POS, block.func_176223_P());
		world.func_225521_a_(POS, true);
		// Lists each item entity in the first 16 by 16 columns, over the full height of the box,
		// as "count registry id", joined by ", ".
		return world.func_217357_a(ItemEntity.class, new AxisAlignedBB(0, 0, 0, 16, 256, 16)).stream()
				.map(item -> item.func_92059_d().func_190916_E() + " " + ForgeRegistries.ITEMS.getKey(item.func_92059_d().func_77973_b()))
				.collect(Collectors.joining(", "));
	}

	@Test
	void withNoLootThePlantsDropTheirFallbacks() {
		for (Block flower : List.of(BluePoppyBlock.block, GreenPoppyBlock.block, OrangePoppyBlock.block, PurplePoppyBlock.block, YellowPoppyBlock.block,
				EBlock.block, NetherstalkBlock.block))
			assertEquals("1 " + flower.getRegistryName(), dropsOf(flower));
		// The bushes drop planted:twig, two for Bush2Block and one for Bush3Block, while
		// GildedgingerBlock drops one planted:gildedginger_2 rather than itself.
		assertEquals("2 planted:twig", dropsOf(Bush2Block.block));
		assertEquals("1 planted:twig", dropsOf(Bush3Block.block));
		assertEquals("1 planted:gildedginger_2", dropsOf(GildedgingerBlock.block));
	}
}
