/*
 * JUnit checks of the mod's creatures, with most loops driven by the eight names in NAMES. They
 * cover registration and spawn eggs, spawn entries across all biomes and spawn placement rules,
 * the attributes and AI goals of freshly spawned mobs, taming and healing, drops, the lightning of
 * a death procedure, and renderers. ExampleHost.load runs once first, and Mobs.type, Mobs.spawn
 * and Mobs.assertRenderersBuild supply types, mobs and the renderer manager. Results are compared
 * as joined strings, so one failing assertion shows every value at once.
 */
package net.cynerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.cynerex.entity.FlyEntity;
import net.cynerex.entity.FruitbatEntity;
import net.cynerex.example.ExampleHost;
import net.cynerex.item.FlyitemItem;
import net.cynerex.procedures.HuntergurdianEntityDiesProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

class CreaturesTest {
	/**
	 * Registry paths under the "planted" namespace. Spawn entries for any other name or namespace
	 * are filtered out against this list.
	 */
	private static final List<String> NAMES = List.of("frog", "fennecfox", "fruitbat", "grasssnake", "jellyfish", "k_1_0", "huntergurdian", "fly");

	@BeforeAll
	static void load() {
		ExampleHost.load();
	}

	/**
	 * Gives a selector as "priority SimpleName" pairs joined by ", ", in the selector's iteration
	 * order, and an empty selector gives an empty string. An anonymous goal subclass has an empty
	 * simple name, so its superclass name is used instead.
	 */
	private static String goals(GoalSelector selector) {
		return selector.field_220892_d.stream().map(goal -> goal.func_220774_h() + " "
				+ (goal.func_220772_j().getClass().isAnonymousClass() ? goal.func_220772_j().getClass().getSuperclass() : goal.func_220772_j().getClass()).getSimpleName())
				.collect(Collectors.joining(", "));
	}

	@Test
	void eachTypeIsRegisteredWithItsSpawnEgg() {
		for (String name : NAMES) {
			assertNotNull(Mobs.type(name), name);
			// The egg item registered under planted:<name> must be the very object that
			// SpawnEggItem finds for the type.
			assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("planted", name)), SpawnEggItem.func_200889_b(Mobs.type(name)), name);
		}
		assertSame(Mobs.type("fly"), FlyEntity.entity);
	}

	@Test
	void spawnEntriesAndPlacementsAreThoseOfTheFiles() {
		// The TreeSet sorts the lines, so the expected text does not depend on the order in which
		// biomes and classifications are visited.
		TreeSet<String> entries = new TreeSet<>();
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			for (net.minecraft.entity.EntityClassification group : net.minecraft.entity.EntityClassification.values())
				for (Biome.SpawnListEntry entry : biome.func_76747_a(group))
					if (entry.field_200702_b.getRegistryName().getNamespace().equals("planted") && NAMES.contains(entry.field_200702_b.getRegistryName().getPath()))
						entries.add(biome.getRegistryName().getPath() + " " + group + " " + entry.field_200702_b.getRegistryName().getPath() + " "
								+ entry.field_76292_a + " " + entry.field_76301_c + "-" + entry.field_76299_d);
		// Each line reads biome path, classification, name, field_76292_a, then
		// field_76301_c-field_76299_d. For example, "swamp MONSTER frog 70 4-4" means the frog's
		// swamp entry has 70 and both counts at 4. k_1_0, huntergurdian and fly appear in no
		// biome.
		assertEquals("[dark_forest MONSTER grasssnake 35 1-1, deep_ocean WATER_CREATURE jellyfish 20 4-6, desert CREATURE fennecfox 1 1-2, "
				+ "jungle AMBIENT fruitbat 20 1-2, jungle_edge AMBIENT fruitbat 20 1-2, jungle_hills AMBIENT fruitbat 20 1-2, swamp MONSTER frog 70 4-4]",
				entries.toString());
		Map<String, String> placements = new TreeMap<>();
		for (String name : List.of("frog", "fennecfox", "fruitbat", "grasssnake", "jellyfish"))
			placements.put(name, EntitySpawnPlacementRegistry.func_209344_a(Mobs.type(name)).toString());
		// Only the five types that have biome entries are checked for a placement type.
		assertEquals("{fennecfox=ON_GROUND, frog=ON_GROUND, fruitbat=NO_RESTRICTIONS, grasssnake=ON_GROUND, jellyfish=IN_WATER}", placements.toString());
		// the fox spawns on the desert's sand in light above 8 only
		World world = new ServerWorld(DimensionType.field_223227_a_);
		// Placement is judged at y=64, on top of these blocks: the sand column at x=0 and the
		// stone column at x=5.
		world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150354_m.func_176223_P());
		world.func_175656_a(new BlockPos(5, 63, 0), Blocks.field_150348_b.func_176223_P());
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(Mobs.type("fennecfox"), world, SpawnReason.NATURAL, new BlockPos(0, 64, 0), new Random()));
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(Mobs.type("fennecfox"), world, SpawnReason.NATURAL, new BlockPos(5, 64, 0), new Random()));
		// A stone block overhead at height 70 shades the same sand spot, and the fox is then
		// refused there.
		world.func_175656_a(new BlockPos(0, 70, 0), Blocks.field_150348_b.func_176223_P());
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(Mobs.type("fennecfox"), world, SpawnReason.NATURAL, new BlockPos(0, 64, 0), new Random()));
	}

	@Test
	void newEntitiesHaveTheirFilesAttributesAndGoals() {
		Map<String, String> expected = new HashMap<>();
		// Each value lists max health, then the values of field_111263_d and field_111264_e, then
		// the goals of field_70714_bg and of field_70715_bh. The fly's "20.0 0.7 2.0 |  | " means
		// both of its selectors are empty.
		expected.put("frog", "4.0 0.3 3.0 | 1 MeleeAttackGoal, 3 LeapAtTargetGoal, 4 SwimGoal, 5 FollowOwnerGoal, 6 RandomWalkingGoal | 2 NearestAttackableTargetGoal");
		expected.put("fennecfox", "15.0 0.5 3.0 | 1 BreedGoal, 2 MeleeAttackGoal, 3 RandomWalkingGoal, 5 LookRandomlyGoal, 6 SwimGoal | 4 HurtByTargetGoal");
		expected.put("fruitbat", "8.0 0.4 3.0 | 1 AvoidEntityGoal, 2 RandomWalkingGoal, 3 LookRandomlyGoal, 4 SwimGoal | ");
		expected.put("grasssnake", "8.0 0.3 5.0 | 1 MeleeAttackGoal, 2 RandomWalkingGoal, 4 LookRandomlyGoal, 5 SwimGoal | 3 HurtByTargetGoal");
		expected.put("jellyfish", "4.0 0.3 1.0 | 1 RandomSwimmingGoal, 2 MeleeAttackGoal, 4 LookRandomlyGoal | 3 HurtByTargetGoal");
		expected.put("k_1_0", "1.0 0.3 3.0 | 1 MeleeAttackGoal, 2 RandomWalkingGoal, 4 LookRandomlyGoal, 5 SwimGoal | 3 HurtByTargetGoal");
		expected.put("huntergurdian", "15.0 0.3 6.0 | 2 RandomSwimmingGoal, 3 MeleeAttackGoal, 5 LookRandomlyGoal | 1 NearestAttackableTargetGoal, 4 HurtByTargetGoal");
		expected.put("fly", "20.0 0.7 2.0 |  | ");
		World world = new ServerWorld(DimensionType.field_223227_a_);
		for (String name : NAMES) {
			MobEntity mob = Mobs.spawn(name, world, 0, 64, 0);
			// A new spawn must start at full health.
			assertEquals(mob.func_110138_aP(), mob.func_110143_aJ(), name);
			assertEquals(expected.get(name), mob.func_110138_aP() + " " + mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() + " "
					+ mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e() + " | " + goals(mob.field_70714_bg) + " | "
					+ goals(mob.field_70715_bh), name);
		}
	}

	@Test
	void frogAndFoxAreTamedOneTryInThreeAndHealedByTheirItems() {
		tameAndHeal("frog", FlyitemItem.block, 1, 4);
		tameAndHeal("fennecfox", Items.field_151103_aS, 5, 9);
	}

	/**
	 * The hurt and healed values pin the size of one heal: the frog's item takes it from 1 to 4,
	 * and the fox's item takes it from 5 to 9.
	 */
	private static void tameAndHeal(String name, Item item, float hurt, float healed) {
		World world = new ServerWorld(DimensionType.field_223227_a_);
		TameableEntity animal = (TameableEntity) Mobs.spawn(name, world, 0, 64, 0);
		PlayerEntity player = new PlayerEntity(world);
		ItemStack stack = new ItemStack(item, 10);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// The off hand holds nothing, so this interaction fails and uses no item.
		assertFalse(animal.func_184230_a(player, Hand.OFF_HAND), name);
		// seed 4 rolls 2, 1, 0: tamed on the third try (a 1-in-2 or 1-in-4 roll would tame on the sixth)
		animal.func_70681_au().setSeed(4);
		// Each try uses one item from the stack of 10, and only the third try tames.
		for (int tries = 1; tries <= 3; tries++) {
			assertTrue(animal.func_184230_a(player, Hand.MAIN_HAND), name);
			assertEquals(10 - tries, stack.func_190916_E(), name);
			assertEquals(tries == 3, animal.func_70909_n(), name);
		}
		assertTrue(animal.func_152114_e(player) && animal.func_104002_bU(), name);
		animal.func_70606_j(hurt);
		PlayerEntity stranger = new PlayerEntity(world);
		stranger.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, 1));
		// The stranger's feeding counts as an interaction but leaves health at hurt, so only the
		// owner heals.
		assertTrue(animal.func_184230_a(stranger, Hand.MAIN_HAND), name);
		assertEquals(hurt, animal.func_110143_aJ(), name);
		assertTrue(animal.func_184230_a(player, Hand.MAIN_HAND), name);
		assertEquals(healed, animal.func_110143_aJ(), name);
		// 10 items minus three taming tries minus one heal leaves 6; the stranger fed from a
		// separate stack.
		assertEquals(6, stack.func_190916_E(), name);
	}

	@Test
	void killedGuardianDropsItsItemUnderLightningAndK10DropsItsItem() {
		ServerWorld world = new ServerWorld(DimensionType.field_223227_a_);
		// The damage of 100 kills each mob at once. The two are far enough apart that their item
		// boxes in drops never overlap.
		Mobs.spawn("huntergurdian", world, 10.7, 64.2, -3.5).func_70097_a(DamageSource.field_76377_j, 100);
		Mobs.spawn("k_1_0", world, 30, 64, 30).func_70097_a(DamageSource.field_76377_j, 100);
		assertEquals(List.of(Items.field_179563_cD), drops(world, 10.7, -3.5));
		assertEquals(List.of(Items.field_196128_bn), drops(world, 30, 30));
		// Of the two deaths, only the guardian's adds a bolt to lightningBolts.
		assertEquals(1, world.lightningBolts.size());
		LightningBoltEntity bolt = world.lightningBolts.get(0);
		// The bolt sits at the spawn coordinates truncated toward zero: 10.7 becomes 10.0, 64.2
		// becomes 64.0 and -3.5 becomes -3.0, not -4.0.
		assertEquals("10.0 64.0 -3.0", bolt.func_226277_ct_() + " " + bolt.func_226278_cu_() + " " + bolt.func_226281_cx_());
		// the procedure checks its keys
		String captured = Errors.printedBy(() -> HuntergurdianEntityDiesProcedure.executeProcedure(new HashMap<>(Map.of("x", 1.0, "y", 2.0, "z", 3.0))));
		// Only the missing world key is reported and the bolt count stays at 1, so the check
		// returns before anything is summoned.
		assertEquals("Failed to load dependency world for procedure HuntergurdianEntityDies!", captured);
		assertEquals(1, world.lightningBolts.size());
	}

	private static List<Item> drops(World world, double x, double z) {
		// A box 2 wide, 3 high and 2 deep around (x, z) from height 63 to 66, so each kill's drops
		// are counted on their own.
		return world.func_217357_a(ItemEntity.class, new AxisAlignedBB(x - 1, 63, z - 1, x + 1, 66, z + 1)).stream()
				.map(drop -> drop.func_92059_d().func_77973_b()).collect(Collectors.toList());
	}

	@Test
	void eachTypeHasARendererWithItsModelAndTexture() throws Exception {
		// Builds a renderer for every name, and the fly's renderer must use
		// FruitbatEntity.Modelbat as its model.
		EntityRendererManager manager = Mobs.assertRenderersBuild(NAMES);
		assertInstanceOf(FruitbatEntity.Modelbat.class, ((LivingRenderer) manager.field_78729_o.get(Mobs.type("fly"))).func_217764_d());
	}
}
