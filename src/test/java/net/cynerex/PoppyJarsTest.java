/*
 * Tests filling jars from poppies. Each test builds a new server world with one block at POS and
 * puts a stack in the player's main hand. It then posts a right-click block event on Forge's event
 * bus and counts the player's inventory. A jar used on the vanilla poppy or on any of the five mod
 * poppies turns one jar into a jar of the matching colour. Other items, other blocks, off-hand
 * clicks and client worlds leave the inventory as it was. With no free room, the filled jar drops
 * as an item. A missing world dependency only prints a message.
 */
package net.cynerex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.cynerex.block.BluePoppyBlock;
import net.cynerex.block.GreenPoppyBlock;
import net.cynerex.block.OrangePoppyBlock;
import net.cynerex.block.PurplePoppyBlock;
import net.cynerex.block.YellowPoppyBlock;
import net.cynerex.example.ExampleHost;
import net.cynerex.item.BluePoppyJarItem;
import net.cynerex.item.GreenPoppyJarItem;
import net.cynerex.item.JarItem;
import net.cynerex.item.OrangePoppyJarItem;
import net.cynerex.item.PurplePoppyJarItem;
import net.cynerex.item.RedPoppyJarItem;
import net.cynerex.item.YellowPoppyJarItem;
import net.cynerex.procedures.PoppyjarsProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

class PoppyJarsTest {
	private static final BlockPos POS = new BlockPos(2, 64, 2);

	@BeforeAll
	static void load() {
		ExampleHost.load();
	}

	/**
	 * Each call makes its own world, so no test sees blocks or items left by another.
	 */
	private static PlayerEntity holdingBeside(ItemStack held, Block block) {
		ServerWorld world = new ServerWorld(DimensionType.field_223227_a_);
		world.func_175656_a(POS, block.func_176223_P());
		PlayerEntity player = new PlayerEntity(world);
		player.func_184611_a(Hand.MAIN_HAND, held);
		return player;
	}

	private static PlayerEntity rightClick(PlayerEntity player) {
		// Posts the event on the bus instead of calling the procedure, so whatever the registered
		// listeners check on the event is exercised too.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, Hand.MAIN_HAND, POS, Direction.UP));
		return player;
	}

	/** How many of the item the player has; a null item counts everything. */
	private static int count(PlayerEntity player, Item item) {
		return player.field_71071_by.func_195408_a(stack -> item == null || stack.func_77973_b() == item, 0);
	}

	@Test
	void twoJarsOnTheVanillaPoppyLeaveOneJarAndOneRedPoppyJar() {
		PlayerEntity player = rightClick(holdingBeside(new ItemStack(JarItem.block, 2), Blocks.field_196606_bd));
		// One of the 2 jars is used, leaving 1 plain jar and 1 red poppy jar: still 2 items in
		// total.
		assertEquals(1, count(player, JarItem.block));
		assertEquals(1, count(player, RedPoppyJarItem.block));
		assertEquals(2, count(player, null));
	}

	@Test
	void onlyTheServersMainHandClickFillsAJar() {
		PlayerEntity player = rightClick(holdingBeside(new ItemStack(JarItem.block, 2), Blocks.field_196606_bd));
		// An off-hand click on the same player must not use the remaining jar.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, Hand.OFF_HAND, POS, Direction.UP));
		assertEquals(1, count(player, JarItem.block));
		// A world built with the flag true is the client side; the same click there must leave
		// both jars.
		World client = new World(DimensionType.field_223227_a_, true);
		client.func_175656_a(POS, Blocks.field_196606_bd.func_176223_P());
		PlayerEntity onClient = new PlayerEntity(client);
		onClient.func_184611_a(Hand.MAIN_HAND, new ItemStack(JarItem.block, 2));
		assertEquals(2, count(rightClick(onClient), JarItem.block));
	}

	@Test
	void eachModPoppyFillsAJarOfItsColour() {
		// Each mod poppy block mapped to the jar it should yield.
		Map<Block, Item> jars = Map.of(OrangePoppyBlock.block, OrangePoppyJarItem.block, YellowPoppyBlock.block, YellowPoppyJarItem.block,
				GreenPoppyBlock.block, GreenPoppyJarItem.block, BluePoppyBlock.block, BluePoppyJarItem.block, PurplePoppyBlock.block, PurplePoppyJarItem.block);
		jars.forEach((poppy, jar) -> {
			PlayerEntity player = rightClick(holdingBeside(new ItemStack(JarItem.block, 2), poppy));
			// The poppy's name labels any failing assertion.
			assertEquals(1, count(player, JarItem.block), poppy.toString());
			assertEquals(1, count(player, jar), poppy.toString());
			assertEquals(2, count(player, null), poppy.toString());
		});
	}

	@Test
	void anotherItemOrAnotherBlockChangesNothing() {
		// The listed vanilla item beside the poppy, then jars beside the listed vanilla block:
		// both cases must keep 2 of 2 items.
		PlayerEntity stick = rightClick(holdingBeside(new ItemStack(Items.field_151055_y, 2), Blocks.field_196606_bd));
		assertEquals(2, count(stick, Items.field_151055_y));
		assertEquals(2, count(stick, null));
		PlayerEntity stone = rightClick(holdingBeside(new ItemStack(JarItem.block, 2), Blocks.field_150348_b));
		assertEquals(2, count(stone, JarItem.block));
		assertEquals(2, count(stone, null));
	}

	@Test
	void withAFullInventoryTheFilledJarIsDroppedAtThePlayer() {
		PlayerEntity player = holdingBeside(new ItemStack(JarItem.block, 2), BluePoppyBlock.block);
		// Slot 0 holds the jars in the main hand. Filling slots 1 to 35 with full stacks leaves no
		// room for the new jar.
		for (int slot = 1; slot < 36; slot++)
			player.field_71071_by.field_70462_a.set(slot, new ItemStack(Items.field_151055_y, 64));
		rightClick(player);
		assertEquals(1, count(player, JarItem.block));
		// The filled jar must be found as a single dropped item within 2 blocks of the origin.
		ItemStack dropped = player.field_70170_p.func_217357_a(ItemEntity.class, new AxisAlignedBB(-2, -2, -2, 2, 2, 2)).get(0).func_92059_d();
		assertEquals(BluePoppyJarItem.block, dropped.func_77973_b());
		assertEquals(1, dropped.func_190916_E());
	}

	@Test
	void withoutAWorldTheProcedureOnlyReportsIt() {
		PlayerEntity player = holdingBeside(new ItemStack(JarItem.block, 2), Blocks.field_196606_bd);
		// Has the entity and coordinates matching POS, but no world key.
		HashMap<String, Object> dependencies = new HashMap<>(Map.of("entity", player, "x", 2, "y", 64, "z", 2));
		String out = Errors.printedBy(() -> PoppyjarsProcedure.executeProcedure(dependencies));
		assertEquals("Failed to load dependency world for procedure Poppyjars!", out);
		// After the failure message, both jars must still be there and nothing else added.
		assertEquals(2, count(player, JarItem.block));
		assertEquals(2, count(player, null));
	}
}
