/*
 * Tests the staffs, the pebble and its projectile, and the pink helmet. A staff strikes lightning
 * at the clicked block or at the user's own block, and adds a type line to its tooltip. The pebble
 * shoots on release only with ammunition, with the enchantment on it, or in creative mode. Its
 * projectile slows a living target or dies inside a block. The helmet gives speed only from the
 * head slot. player() replaces the shared world field, so each test's world checks read the world
 * made for its latest player.
 */
package net.cynerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.cynerex.example.ExampleHost;
import net.cynerex.item.OrangeStaffItem;
import net.cynerex.item.PebbleItem;
import net.cynerex.item.PinkItem;
import net.cynerex.item.PurpleStaffItem;
import net.cynerex.item.RedStaffItem;
import net.cynerex.item.YellowStaffItem;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

class ToolsTest {
	/**
	 * Replaced by every player() call. pebbles() and useAndRelease read it, so a test must call
	 * player() first.
	 */
	private ServerWorld world;

	@BeforeAll
	static void load() {
		ExampleHost.load();
	}

	private ServerPlayerEntity player(double x, double y, double z) {
		world = new ServerWorld(DimensionType.field_223227_a_);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70107_b(x, y, z);
		return player;
	}

	private List<PebbleItem.ArrowCustomEntity> pebbles() {
		// Searches 64 blocks each way around the origin, over the full 0 to 256 height, for pebble
		// projectiles.
		return world.func_217357_a(PebbleItem.ArrowCustomEntity.class, new AxisAlignedBB(-64, 0, -64, 64, 256, 64));
	}

	@Test
	void staffsStrikeLightningWhereUsedAndNameTheirType() {
		Map<Item, String> staffs = Map.of(OrangeStaffItem.block, "Orange", RedStaffItem.block, "Red", PurpleStaffItem.block, "Purple",
				YellowStaffItem.block, "Yellow");
		staffs.forEach((staff, type) -> {
			// A new world for each staff, so the bolt list starts empty every time.
			ServerPlayerEntity player = player(2.7, 70.2, -3.5);
			player.func_184611_a(Hand.MAIN_HAND, new ItemStack(staff));
			// Using the staff on the block at (5, 64, 5) must strike exactly one bolt there.
			staff.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND,
					new BlockRayTraceResult(new Vec3d(5.5, 65, 5.5), Direction.UP, new BlockPos(5, 64, 5), false)));
			assertEquals(1, world.lightningBolts.size());
			assertEquals(new BlockPos(5, 64, 5), world.lightningBolts.get(0).func_180425_c());
			// Used in the air, the staff strikes at the player's own block: 2.7 floors to 2 and
			// 70.2 to 70.
			staff.func_77659_a(world, player, Hand.MAIN_HAND);
			// The block the player stands in: -3.5 gives -4.
			assertEquals(new BlockPos(2, 70, -4), world.lightningBolts.get(1).func_180425_c());
			// the bare-hand speed: no boost, yet blocks still break
			assertEquals(1f, staff.func_150893_a(new ItemStack(staff), Blocks.field_150348_b.func_176223_P()));
			List<ITextComponent> tooltip = new ArrayList<>();
			staff.func_77624_a(new ItemStack(staff), world, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
			// The last tooltip line must carry the type after the colour codes, for example
			// §fType: §dRed.
			assertEquals("§fType: §d" + type, tooltip.get(tooltip.size() - 1).func_150261_e());
		});
		// On the client's world the staff strikes nothing.
		World client = new World(DimensionType.field_223227_a_, true);
		PlayerEntity player = new PlayerEntity(client);
		// On a world built with the flag true, the staff must leave no bolt within 9 blocks.
		OrangeStaffItem.block.func_77659_a(client, player, Hand.MAIN_HAND);
		assertTrue(client.func_217357_a(LightningBoltEntity.class, new AxisAlignedBB(-9, 0, -9, 9, 99, 9)).isEmpty());
	}

	private void useAndRelease(PlayerEntity player) {
		// Uses the pebble from the off hand and releases it at once, which fires the shot.
		PebbleItem.block.func_77659_a(world, player, Hand.OFF_HAND);
		player.func_184597_cx();
	}

	@Test
	void releasingThePebbleShootsOneProjectileAndTakesOneAmmunition() {
		ServerPlayerEntity player = player(0, 64, 0);
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(PebbleItem.block));
		ItemStack ammunition = new ItemStack(PebbleItem.block, 2);
		// Ammunition kept in slot 5, apart from the pebble being used.
		player.field_71071_by.field_70462_a.set(5, ammunition);
		useAndRelease(player);
		assertEquals(1, pebbles().size());
		// A shot that drew on real ammunition can be picked up by anyone.
		assertEquals(AbstractArrowEntity.PickupStatus.ALLOWED, pebbles().get(0).field_70251_a);
		assertEquals(1, ammunition.func_190916_E());
		// The held pebble broke on the shot (max damage 1); with a new one the last ammunition
		// goes and its slot is emptied.
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(PebbleItem.block));
		useAndRelease(player);
		assertEquals(2, pebbles().size());
		assertTrue(player.field_71071_by.field_70462_a.get(5).func_190926_b());
	}

	@Test
	void withoutPebblesOnlyACreativePlayerOrInfinityShoots() {
		ServerPlayerEntity player = player(0, 64, 0);
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(PebbleItem.block));
		// No ammunition and not creative, so nothing is fired.
		useAndRelease(player);
		assertTrue(pebbles().isEmpty());
		// With the enchantment at level 1 on the held pebble, the same player fires without
		// ammunition.
		player.func_184586_b(Hand.OFF_HAND).func_77966_a(Enchantments.field_185312_x, 1);
		useAndRelease(player);
		assertEquals(1, pebbles().size());
		player.field_71075_bZ.field_75098_d = true;
		// The held pebble is replaced before the creative shot, as in the test above.
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(PebbleItem.block));
		useAndRelease(player);
		assertEquals(2, pebbles().size());
		// A creative shot can be picked up only in creative mode.
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, pebbles().get(1).field_70251_a);
	}

	@Test
	void aPebbleSlowsTheLivingEntityItHitsAndVanishesInABlock() {
		ServerPlayerEntity shooter = player(0, 64, 0);
		PlayerEntity target = new PlayerEntity(world);
		target.func_70107_b(0, 64, 2);
		world.func_217376_c(target);
		// The target stands 2 blocks from the shooter, and one tick must be enough for the hit.
		PebbleItem.ArrowCustomEntity pebble = PebbleItem.shoot(world, shooter, new Random(), 1.3f, 1.5, 1);
		pebble.func_70071_h_();
		EffectInstance slowness = target.func_70660_b(Effects.field_76421_d);
		assertNotNull(slowness);
		assertEquals(1, slowness.func_76458_c());
		assertEquals(40, slowness.func_76459_b());
		// The hit must leave the target at 16 health and slowed at amplifier 1 for 40 ticks.
		assertEquals(16, target.func_110143_aJ());
		// The pebble takes back the stuck arrow the hit added.
		assertEquals(0, target.func_85035_bI());
		assertFalse(pebble.func_70089_S());

		// A pebble made with no shooter stays alive while its block is air. It must die on the
		// tick after stone is placed there.
		PebbleItem.ArrowCustomEntity stuck = (PebbleItem.ArrowCustomEntity) PebbleItem.arrow.func_200721_a(world);
		stuck.func_70107_b(8.5, 70.5, 8.5);
		stuck.func_70071_h_();
		assertTrue(stuck.func_70089_S());
		world.func_175656_a(stuck.func_180425_c(), Blocks.field_150348_b.func_176223_P());
		stuck.func_70071_h_();
		assertFalse(stuck.func_70089_S());
	}

	@Test
	void thePinkHelmetGivesSpeedWhileWorn() {
		ArmorItem helmet = (ArmorItem) PinkItem.helmet;
		// Head slot, value 2 and 275 max damage.
		assertEquals(EquipmentSlotType.HEAD, helmet.func_185083_B_());
		assertEquals(2, helmet.func_200881_e());
		assertEquals(275, helmet.func_77612_l());
		// The armour texture path, with the planted: prefix removed, must exist under
		// /assets/planted on the classpath.
		assertNotNull(getClass().getResource("/assets/planted/" + helmet.getArmorTexture(new ItemStack(helmet), null, EquipmentSlotType.HEAD, null)
				.replace("planted:", "")));
		ServerPlayerEntity player = player(0, 64, 0);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(helmet));
		// Held in the hand, the helmet gives no speed after a tick.
		player.func_70071_h_();
		assertNull(player.func_70660_b(Effects.field_76424_c));
		player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(helmet));
		// Worn on the head, one tick must give speed at amplifier 0 for 20 ticks.
		player.func_70071_h_();
		EffectInstance speed = player.func_70660_b(Effects.field_76424_c);
		assertEquals(0, speed.func_76458_c());
		assertEquals(20, speed.func_76459_b());
	}
}
