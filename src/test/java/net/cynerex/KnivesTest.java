/*
 * Tests the five knife items. It covers wear per hit and per mined block, and poison on hit only
 * when the test enchantment is present. It also covers breaking at full wear, the main-hand
 * attribute modifiers, which items take the enchantment, and the hit procedure's report when its
 * item stack is missing. Every test shares one static server world. The mod is loaded once
 * beforehand, so the item and enchantment holders are set before any test reads them.
 */
package net.cynerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.common.collect.Multimap;

import net.cynerex.enchantment.TestEnchantment;
import net.cynerex.example.ExampleHost;
import net.cynerex.item.Knife2Item;
import net.cynerex.item.Knife3Item;
import net.cynerex.item.Knife4Item;
import net.cynerex.item.Knife5Item;
import net.cynerex.item.KnifeItem;
import net.cynerex.procedures.Knife5LivingEntityIsHitWithToolProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

class KnivesTest {
	/**
	 * Shared by every test in the class; each test creates its own players and stacks on it.
	 */
	private static final World WORLD = new ServerWorld(DimensionType.field_223227_a_);

	@BeforeAll
	static void load() {
		ExampleHost.load();
	}

	@Test
	void aHitWearsTheKnifeByTwoAndPoisonsOnlyWithTheTestEnchantment() {
		PlayerEntity attacker = new PlayerEntity(WORLD);
		PlayerEntity target = new PlayerEntity(WORLD);
		ItemStack knife = new ItemStack(Knife5Item.block);
		// The first hit must return true and wear the stack by 2. Without the enchantment, the
		// target gains no poison.
		assertTrue(Knife5Item.block.func_77644_a(knife, target, attacker));
		assertEquals(2, knife.func_77952_i());
		assertFalse(target.func_70644_a(Effects.field_76436_u));
		// With the enchantment added at level 2, the next hit on the same stack must poison for
		// 120 ticks at amplifier 0.
		knife.func_77966_a(TestEnchantment.enchantment, 2);
		Knife5Item.block.func_77644_a(knife, target, attacker);
		assertEquals(120, target.func_70660_b(Effects.field_76436_u).func_76459_b());
		assertEquals(0, target.func_70660_b(Effects.field_76436_u).func_76458_c());
	}

	@Test
	void miningWearsTheKnifeByOne() {
		ItemStack knife = new ItemStack(KnifeItem.block);
		// Mining the listed block with a fresh knife must return true and cost exactly 1 wear.
		assertTrue(KnifeItem.block.func_179218_a(knife, WORLD, Blocks.field_150348_b.func_176223_P(), new BlockPos(0, 64, 0), new PlayerEntity(WORLD)));
		assertEquals(1, knife.func_77952_i());
	}

	@Test
	void aKnifeHitToItsMaxDamageBreaksAndRunsTheBreakCallback() {
		// A one-element array, so the anonymous subclass can count calls while the variable stays
		// effectively final.
		int[] breaks = {0};
		PlayerEntity attacker = new PlayerEntity(WORLD) {
			// Replaces the attacker's callback with a counter, so the test sees how often the
			// knife reports breaking.
			@Override
			public void func_213361_c(EquipmentSlotType slot) {
				breaks[0]++;
			}
		};
		ItemStack knife = new ItemStack(Knife4Item.block);
		// 19 hits at 2 wear each reach 38 without a break. The 20th hit must empty the stack and
		// fire the callback exactly once.
		for (int hit = 0; hit < 19; hit++)
			Knife4Item.block.func_77644_a(knife, new PlayerEntity(WORLD), attacker);
		assertEquals(38, knife.func_77952_i());
		assertEquals(0, breaks[0]);
		Knife4Item.block.func_77644_a(knife, new PlayerEntity(WORLD), attacker);
		assertTrue(knife.func_190926_b());
		assertEquals(1, breaks[0]);
	}

	@Test
	void eachKnifeGivesItsModifiersInTheMainHandOnly() {
		// Expected damage and speed amounts for each knife, in that order. Knife3 and Knife5
		// differ from the other three.
		Map<Item, double[]> expected = Map.of(KnifeItem.block, new double[]{1.5, -1.8}, Knife2Item.block, new double[]{1.5, -1.8}, Knife3Item.block,
				new double[]{3, -1.4}, Knife4Item.block, new double[]{1.5, -1.8}, Knife5Item.block, new double[]{4.0, -1.0});
		expected.forEach((knife, amounts) -> {
			Multimap<String, AttributeModifier> modifiers = knife.func_111205_h(EquipmentSlotType.MAINHAND);
			Collection<AttributeModifier> damage = modifiers.get(SharedMonsterAttributes.field_111264_e.func_111108_a());
			Collection<AttributeModifier> speed = modifiers.get(SharedMonsterAttributes.field_188790_f.func_111108_a());
			// Exactly two modifiers in the main hand, one per attribute, with the damage one
			// additive. The off hand gets none.
			assertEquals(2, modifiers.size());
			assertEquals(amounts[0], damage.iterator().next().func_111164_d(), 1e-9);
			assertEquals(amounts[1], speed.iterator().next().func_111164_d(), 1e-9);
			assertEquals(AttributeModifier.Operation.ADDITION, damage.iterator().next().func_220375_c());
			assertTrue(knife.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
		});
	}

	@Test
	void theTestEnchantmentGoesOnTheFiveKnivesOnlyAtLevelsOneToThree() {
		// All five knives accept the enchantment at a table, but the listed vanilla item does not.
		// Levels run from 1 to 3.
		for (Item knife : List.of(KnifeItem.block, Knife2Item.block, Knife3Item.block, Knife4Item.block, Knife5Item.block))
			assertTrue(TestEnchantment.enchantment.canApplyAtEnchantingTable(new ItemStack(knife)));
		assertFalse(TestEnchantment.enchantment.canApplyAtEnchantingTable(new ItemStack(Items.field_151055_y)));
		assertEquals(1, TestEnchantment.enchantment.func_77319_d());
		assertEquals(3, TestEnchantment.enchantment.func_77325_b());
	}

	@Test
	void theHitProcedureWithoutTheKnifeOnlyReportsIt() {
		PlayerEntity target = new PlayerEntity(WORLD);
		// The map carries an entity but no itemstack key. The procedure must print its failure
		// message and leave the target unpoisoned.
		String out = Errors.printedBy(() -> Knife5LivingEntityIsHitWithToolProcedure.executeProcedure(new HashMap<>(Map.of("entity", target))));
		assertEquals("Failed to load dependency itemstack for procedure Knife5LivingEntityIsHitWithTool!", out);
		assertNull(target.func_70660_b(Effects.field_76436_u));
	}
}
