/*
 * Tests the mod's foods on a player made hungry and holding the food. The green apple is used from
 * the main hand and then finished through the stack the player is using. Gilded ginger's finish
 * step is called directly on the held stack, and its eaten procedure is run with no dependencies.
 * @BeforeAll loads the mod once, before any test reads the item holders.
 */
package net.cynerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.cynerex.example.ExampleHost;
import net.cynerex.item.Gildedginger2Item;
import net.cynerex.item.GreenappleItem;
import net.cynerex.procedures.Gildedginger2FoodEatenProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

class FoodsTest {
	@BeforeAll
	static void load() {
		ExampleHost.load();
	}

	/**
	 * Each player gets a fresh world with food 10 and saturation 0, so the gains asserted below
	 * start from known values.
	 */
	private static PlayerEntity hungryPlayerHolding(ItemStack stack) {
		PlayerEntity player = new PlayerEntity(new ServerWorld(DimensionType.field_223227_a_));
		player.func_71024_bL().func_75114_a(10);
		player.func_71024_bL().func_75119_b(0f);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		return player;
	}

	@Test
	void eatingAGreenAppleFeedsThePlayerAndUsesOneApple() {
		ItemStack apples = new ItemStack(GreenappleItem.block, 2);
		PlayerEntity player = hungryPlayerHolding(apples);
		player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		assertEquals(UseAction.EAT, GreenappleItem.block.func_77661_b(apples));
		// The finish step runs on the stack the player is using, not on the local apples, so it
		// checks the item the player actually started eating.
		ItemStack left = player.func_184607_cu().func_77973_b().func_77654_b(player.func_184607_cu(), player.field_70170_p, player);
		// Food goes from 10 to 13. Saturation rises from 0 by food × modifier × 2, which here is 3
		// × 0.8 × 2 = 4.8.
		assertEquals(13, player.func_71024_bL().func_75116_a());
		assertEquals(3 * 0.8f * 2f, player.func_71024_bL().func_75115_e(), 1e-6);
		// Both the returned stack and the held one must show 1 of the 2 apples left.
		assertEquals(1, left.func_190916_E());
		assertEquals(1, apples.func_190916_E());
	}

	@Test
	void eatingGildedGingerAlsoRegenerates() {
		ItemStack ginger = new ItemStack(Gildedginger2Item.block, 1);
		PlayerEntity player = hungryPlayerHolding(ginger);
		Gildedginger2Item.block.func_77654_b(ginger, player.field_70170_p, player);
		// Ginger adds 2 (10 to 12) and uses up its single item. The effect must last 100 ticks at
		// amplifier 0.
		assertEquals(12, player.func_71024_bL().func_75116_a());
		assertTrue(ginger.func_190926_b());
		assertEquals(100, player.func_70660_b(Effects.field_76428_l).func_76459_b());
		assertEquals(0, player.func_70660_b(Effects.field_76428_l).func_76458_c());
	}

	@Test
	void theFoodEatenProcedureWithoutAnEaterOnlyReportsIt() {
		// An empty map has no entity, so the captured output must be exactly this one failure
		// message.
		String out = Errors.printedBy(() -> Gildedginger2FoodEatenProcedure.executeProcedure(new HashMap<>()));
		assertEquals("Failed to load dependency entity for procedure Gildedginger2FoodEaten!", out);
	}
}
