/*
 * Tests the five smasher items together. It covers destroy speed on a fixed set of blocks, the
 * 3×3×3 smash around a mined block with its drops, and wear per mine and per hit. It also covers
 * slowness from the stun enchantment, procedures given too little input, and which items accept
 * stun. Finally, it checks where the crystalice ore generates and what that block drops. The items
 * are collected into an array only after the mod has loaded.
 */
package net.cynerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.cynerex.block.CrystaliceBlock;
import net.cynerex.block.IceBlock;
import net.cynerex.block.MagmastoneBlock;
import net.cynerex.block.VineBlock;
import net.cynerex.enchantment.StunEnchantment;
import net.cynerex.example.ExampleHost;
import net.cynerex.item.KnifeItem;
import net.cynerex.item.Smasher2Item;
import net.cynerex.item.Smasher3Item;
import net.cynerex.item.Smasher4Item;
import net.cynerex.item.Smasher5Item;
import net.cynerex.item.SmashersItem;
import net.cynerex.procedures.Smasher2BlockDestroyedWithToolProcedure;
import net.cynerex.procedures.StunnedProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;

class SmashersTest {
	/**
	 * Centre of every cube built below, and the block position the procedure test checks.
	 */
	private static final BlockPos P = new BlockPos(8, 40, 8);
	private static Item[] smashers;

	@BeforeAll
	static void load() {
		ExampleHost.load();
		// Read after ExampleHost.load() so the holders it fills are already set.
		smashers = new Item[]{SmashersItem.block, Smasher2Item.block, Smasher3Item.block, Smasher4Item.block, Smasher5Item.block};
	}

	@Test
	void destroySpeedIsTheFileValueOnListedBlocksAndOneElsewhere() {
		Block[] blocks = {IceBlock.block, VineBlock.block, CrystaliceBlock.block, Blocks.field_150432_aD, Blocks.field_150403_cj, Blocks.field_205164_gk,
				Blocks.field_185778_de, Blocks.field_150348_b};
		// The speed each smasher gives on the blocks its data lists, in the same order as
		// smashers.
		float[] speeds = {12, 18, 55, 143, 75};
		// per smasher, which of the blocks above its file lists
		String[] listed = {"11011110", "11111110", "11111110", "10111110", "11111110"};
		// For example, the first smasher's string is 11011110. On IceBlock (index 0) it expects
		// 12, but on CrystaliceBlock (index 2) it expects 1. Index 7 is 0 for every smasher, so
		// that block always expects 1.
		for (int s = 0; s < smashers.length; s++)
			for (int b = 0; b < blocks.length; b++)
				assertEquals(listed[s].charAt(b) == '1' ? speeds[s] : 1f, smashers[s].func_150893_a(new ItemStack(smashers[s]), blocks[b].func_176223_P()),
						smashers[s] + " on " + blocks[b]);
	}

	@Test
	void miningCostsOneAndSmashesTheCubeAroundWithDrops() {
		for (Item smasher : smashers) {
			World world = new ServerWorld(DimensionType.field_223227_a_);
			// i walks the 27 cells with offsets i % 3 - 1, i / 3 % 3 - 1 and i / 9 - 1, so i = 13
			// is P itself. Cells i = 0 to 3 get MagmastoneBlock and the rest get the listed
			// vanilla block.
			for (int i = 0; i < 27; i++)
				world.func_175656_a(P.func_177982_a(i % 3 - 1, i / 3 % 3 - 1, i / 9 - 1), (i < 4 ? MagmastoneBlock.block : Blocks.field_150348_b).func_176223_P());
			ServerPlayerEntity player = new ServerPlayerEntity((ServerWorld) world);
			ItemStack stack = new ItemStack(smasher);
			player.func_184611_a(Hand.MAIN_HAND, stack);
			// The state is read before P is set to air. The callback therefore gets the mined
			// state while the world already holds air at P.
			BlockState mined = world.func_180495_p(P);
			world.func_175656_a(P, Blocks.field_150350_a.func_176223_P());
			smasher.func_179218_a(stack, world, mined, P, player);
			// Mining costs 1 wear, however many blocks the smash clears.
			assertEquals(1, stack.func_77952_i());
			for (int i = 0; i < 27; i++)
				assertTrue(world.func_175623_d(P.func_177982_a(i % 3 - 1, i / 3 % 3 - 1, i / 9 - 1)));
			List<ItemEntity> items = world.func_217357_a(ItemEntity.class, new AxisAlignedBB(0, 0, 0, 16, 64, 16));
			// All 27 cells must now be air, with exactly four dropped items nearby. The first of
			// them must be the magmastone's item.
			assertEquals(4, items.size());
			assertSame(MagmastoneBlock.block.func_199767_j(), items.get(0).func_92059_d().func_77973_b());
		}
	}

	@Test
	void hitCostsTwoAndStunSlowsTwentyTicksPerLevel() {
		for (Item smasher : smashers) {
			World world = new ServerWorld(DimensionType.field_223227_a_);
			ServerPlayerEntity attacker = new ServerPlayerEntity((ServerWorld) world);
			PlayerEntity target = new PlayerEntity(world);
			ItemStack plain = new ItemStack(smasher);
			// A plain hit costs 2 wear and slows nothing.
			smasher.func_77644_a(plain, target, attacker);
			assertEquals(2, plain.func_77952_i());
			assertFalse(target.func_70644_a(Effects.field_76421_d));
			ItemStack stunning = new ItemStack(smasher);
			// Stun at level 2 must give 40 ticks (20 per level) at amplifier 4.
			stunning.func_77966_a(StunEnchantment.enchantment, 2);
			smasher.func_77644_a(stunning, target, attacker);
			EffectInstance slowness = target.func_70660_b(Effects.field_76421_d);
			assertEquals(40, slowness.func_76459_b());
			assertEquals(4, slowness.func_76458_c());
		}
	}

	@Test
	void proceduresWithAMissingDependencyOrNoLivingTargetDoNothing() {
		World world = new ServerWorld(DimensionType.field_223227_a_);
		world.func_175656_a(P, Blocks.field_150348_b.func_176223_P());
		// The map has no world, so the stone at P must stay.
		Smasher2BlockDestroyedWithToolProcedure.executeProcedure(Map.of("x", 8, "y", 40, "z", 8));
		assertSame(Blocks.field_150348_b, world.func_180495_p(P).func_177230_c());
		ItemStack stunning = new ItemStack(SmashersItem.block);
		stunning.func_77966_a(StunEnchantment.enchantment, 3);
		PlayerEntity target = new PlayerEntity(world);
		// The three calls lack the entity, lack the item stack, and pass a non-living item entity.
		// None of them may slow the target.
		StunnedProcedure.executeProcedure(Map.of("itemstack", stunning));
		StunnedProcedure.executeProcedure(Map.of("entity", target));
		StunnedProcedure.executeProcedure(Map.of("entity", new ItemEntity(world, 0, 0, 0, stunning), "itemstack", stunning));
		assertFalse(target.func_70644_a(Effects.field_76421_d));
	}

	@Test
	void stunAppliesAtTheTableToSmashersAndListedAxesOnly() {
		for (Item item : smashers)
			assertTrue(StunEnchantment.enchantment.canApplyAtEnchantingTable(new ItemStack(item)), item.toString());
		// The five listed vanilla items accept stun as well, but the first knife does not.
		for (Item axe : new Item[]{Items.field_151053_p, Items.field_151049_t, Items.field_151036_c, Items.field_151006_E, Items.field_151056_x})
			assertTrue(StunEnchantment.enchantment.canApplyAtEnchantingTable(new ItemStack(axe)), axe.toString());
		assertFalse(StunEnchantment.enchantment.canApplyAtEnchantingTable(new ItemStack(KnifeItem.block)));
	}

	@Test
	void crystaliceOreOnlyInFourSnowyBiomesOverworldAndDropsItsAirFallback() {
		// BlocksTest.ore must find the crystalice ore feature in each of these four biomes, and in
		// neither plains nor ice_spikes.
		for (String biome : new String[]{"frozen_river", "frozen_ocean", "snowy_tundra", "snowy_mountains"})
			assertNotNull(BlocksTest.ore(biome, CrystaliceBlock.block), biome);
		assertNull(BlocksTest.ore("plains", CrystaliceBlock.block));
		assertNull(BlocksTest.ore("ice_spikes", CrystaliceBlock.block));
		ConfiguredFeature<?, ?> ore = BlocksTest.ore("snowy_tundra", CrystaliceBlock.block);
		// In the overworld the vein turns field_150348_b into crystalice but leaves field_150346_d
		// unchanged.
		assertSame(CrystaliceBlock.block, BlocksTest.vein(ore, DimensionType.field_223227_a_, Blocks.field_150348_b));
		assertSame(Blocks.field_150346_d, BlocksTest.vein(ore, DimensionType.field_223227_a_, Blocks.field_150346_d));
		World nether = new ServerWorld(DimensionType.field_223228_b_);
		nether.func_175656_a(P, Blocks.field_150348_b.func_176223_P());
		// Placement in the other dimension type, with a seeded random, must fail and leave the
		// block at P unchanged.
		assertFalse(ore.func_222734_a(nether, null, new Random(3), P));
		assertSame(Blocks.field_150348_b, nether.func_180495_p(P).func_177230_c());

		// With an empty loot context, the block's own drop list holds one stack of
		// Items.field_190931_a, while BlocksTest.drops for its state is empty.
		List<ItemStack> fallback = CrystaliceBlock.block.func_220076_a(CrystaliceBlock.block.func_176223_P(), new LootContext.Builder());
		assertEquals(1, fallback.size());
		assertSame(Items.field_190931_a, fallback.get(0).func_77973_b());
		assertTrue(BlocksTest.drops(CrystaliceBlock.block.func_176223_P()).isEmpty());
	}
}
