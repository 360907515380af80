/*
 * Checks five of the planted mod's mob types after ExampleHost.load has set up the registries once
 * for all tests. Registration is compared as one sorted string per type: the spawn egg, biome
 * spawn entries and placement, then the base attributes and fire immunity of a freshly spawned
 * mob. Further tests cover the spawn-time effects, the hurt effects on accepted and rejected hits,
 * the snapper's arrow shot, the snapper's death fire, the procedures' missing-dependency messages
 * and finally the renderers. Tests that need a world build their own, so only the registries are
 * shared between them.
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
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.cynerex.entity.SnapperEntity;
import net.cynerex.example.ExampleHost;
import net.cynerex.procedures.DevilshskeltonEntityIsHurtProcedure;
import net.cynerex.procedures.DevlishProcedure;
import net.cynerex.procedures.IceoOnInitialEntitySpawnProcedure;
import net.cynerex.procedures.JunglezombieEntityIsHurtProcedure;
import net.cynerex.procedures.SnapperEntityDiesProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

class VanillaBodiesTest {
	/**
	 * Registry paths under the planted namespace. The results are collected in TreeMaps, so the
	 * expected strings list the names alphabetically, not in this order.
	 */
	private static final List<String> NAMES = List.of("chiller", "iceo", "junglezombie", "devilshskelton", "snapper");

	@BeforeAll
	static void load() {
		// Runs once before any test; the registry lookups, Mobs.type and Mobs.spawn below rely on
		// what it registers.
		ExampleHost.load();
	}

	/**
	 * Each active effect is shown as name, duration in ticks and amplifier, for example
	 * "invisibility 200 0", joined by comma and space. A mob with no effects gives the empty
	 * string, as junglezombie does below.
	 */
	private static String effects(MobEntity mob) {
		return mob.func_70651_bq().stream().map(e -> e.func_188419_a() + " " + e.func_76459_b() + " " + e.func_76458_c()).collect(Collectors.joining(", "));
	}

	@Test
	void eachTypeIsRegisteredWithItsEggSpawnEntriesAndAttributes() {
		Map<String, String> spawns = new TreeMap<>();
		for (String name : NAMES) {
			// The item registered as planted:<name> must be the very item that the spawn-egg
			// lookup returns for that entity type.
			assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("planted", name)), SpawnEggItem.func_200889_b(Mobs.type(name)), name);
			TreeMap<String, TreeSet<String>> entries = new TreeMap<>();
			// Groups every biome's entries for this type under a key of classification, weight and
			// min-max group size; each key collects the biome paths, sorted.
			for (Biome biome : ForgeRegistries.BIOMES.getValues())
				for (EntityClassification group : EntityClassification.values())
					for (Biome.SpawnListEntry entry : biome.func_76747_a(group))
						if (entry.field_200702_b == Mobs.type(name))
							entries.computeIfAbsent(group + " " + entry.field_76292_a + " " + entry.field_76301_c + "-" + entry.field_76299_d, k -> new TreeSet<>())
									.add(biome.getRegistryName().getPath());
			// A key present in every registered biome collapses to [all], so the expectation need
			// not list every biome; devilshskelton's "MONSTER 20 3-30" is one such key.
			entries.replaceAll((k, biomes) -> biomes.size() == ForgeRegistries.BIOMES.getValues().size() ? new TreeSet<>(List.of("all")) : biomes);
			// The spawn placement type is appended; junglezombie has no entries at all and shows
			// NO_RESTRICTIONS.
			spawns.put(name, entries + " " + EntitySpawnPlacementRegistry.func_209344_a(Mobs.type(name)));
		}
		assertEquals("{chiller={MONSTER 20 1-3=[frozen_ocean, frozen_river, snowy_mountains, snowy_tundra]} ON_GROUND, devilshskelton={MONSTER 20 3-30=[all]} ON_GROUND, "
				+ "iceo={MONSTER 20 2-4=[frozen_ocean, frozen_river, snowy_mountains, snowy_tundra]} ON_GROUND, junglezombie={} NO_RESTRICTIONS, "
				+ "snapper={MONSTER 20 4-4=[all]} ON_GROUND}", spawns.toString());
		Map<String, String> attributes = new TreeMap<>();
		World world = new ServerWorld(DimensionType.field_223227_a_);
		for (String name : NAMES) {
			MobEntity mob = Mobs.spawn(name, world, 0, 64, 0);
			// A freshly spawned mob must start at full health.
			assertEquals(mob.func_110138_aP(), mob.func_110143_aJ(), name);
			// Each entry reads max health, movement speed, attack damage and armor, plus "
			// fireproof" when the type is immune to fire; for example, chiller gives "50.0 0.1 7.0
			// 0.0".
			attributes.put(name, mob.func_110138_aP() + " " + mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() + " "
					+ mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e() + " " + mob.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e()
					+ (Mobs.type(name).func_220338_c() ? " fireproof" : ""));
		}
		assertEquals("{chiller=50.0 0.1 7.0 0.0, devilshskelton=20.0 0.2 3.0 0.0 fireproof, iceo=10.0 0.3 3.0 0.0, junglezombie=10.0 0.3 3.0 0.0, "
				+ "snapper=30.0 0.3 3.0 0.0 fireproof}", attributes.toString());
	}

	@Test
	void initialSpawnGivesInvisibilityOrFireResistance() {
		ServerWorld world = new ServerWorld(DimensionType.field_223227_a_);
		Map<String, String> effects = new TreeMap<>();
		for (String name : NAMES) {
			MobEntity mob = Mobs.spawn(name, world, 0, 64, 0);
			// A fresh anonymous data object, so the assertion below can check that the same
			// instance is handed back.
			ILivingEntityData group = new ILivingEntityData() {
			};
			// Runs initial-spawn handling with the SPAWN_EGG reason; the effects it applies are
			// read right after.
			assertSame(group, mob.func_213386_a(world, world.func_175649_E(mob.func_180425_c()), SpawnReason.SPAWN_EGG, group, null), name);
			effects.put(name, effects(mob));
		}
		assertEquals("{chiller=invisibility 200 0, devilshskelton=fire_resistance 1000000 0, iceo=invisibility 200 0, junglezombie=, snapper=fire_resistance 1000000 0}",
				effects.toString());
	}

	@Test
	void hurtJungleZombieAndSkeletonGetTheirEffectEvenWhenTheHitIsRejected() {
		World server = new ServerWorld(DimensionType.field_223227_a_);
		World client = new World(DimensionType.field_223227_a_, true);
		Map<String, String> effects = new TreeMap<>();
		for (String name : List.of("junglezombie", "devilshskelton")) {
			MobEntity hit = Mobs.spawn(name, server, 0, 64, 0);
			// On the server world the 4 damage lands, so the call returns true and health drops by
			// exactly 4.
			assertTrue(hit.func_70097_a(DamageSource.field_76377_j, 4), name);
			assertEquals(hit.func_110138_aP() - 4, hit.func_110143_aJ(), name);
			// The same hit on the second world is rejected: it returns false and health stays
			// full, yet the effects must equal those of the accepted hit.
			MobEntity rejected = Mobs.spawn(name, client, 0, 64, 0);
			assertFalse(rejected.func_70097_a(DamageSource.field_76377_j, 4), name);
			assertEquals(rejected.func_110138_aP(), rejected.func_110143_aJ(), name);
			assertEquals(effects(hit), effects(rejected), name);
			effects.put(name, effects(rejected));
		}
		// devilshskelton gets strength for 60 ticks at amplifier 0, and junglezombie gets speed
		// for 60 ticks at amplifier 1.
		assertEquals("{devilshskelton=strength 60 0, junglezombie=speed 60 1}", effects.toString());
	}

	@Test
	void snapperRangedAttackAddsOneOfItsArrows() {
		ServerWorld world = new ServerWorld(DimensionType.field_223227_a_);
		MobEntity snapper = Mobs.spawn("snapper", world, 0, 64, 0);
		PlayerEntity target = new PlayerEntity(world);
		target.func_70107_b(10, 64, 0);
		// the target goal sets the attack target, the ranged goal starts and fires at it
		snapper.func_70624_b(target);
		// Takes the first RangedAttackGoal among the goal selector's goals; get() throws if the
		// snapper has none.
		RangedAttackGoal goal = snapper.field_70714_bg.field_220892_d.stream().map(PrioritizedGoal::func_220772_j).filter(RangedAttackGoal.class::isInstance)
				.map(RangedAttackGoal.class::cast).findFirst().get();
		// With the attack target set, the goal must be willing to start.
		assertTrue(goal.func_75250_a());
		((IRangedAttackMob) snapper).func_82196_d(snapper.func_70638_az(), 1);
		// The box reaches 5 blocks around the spawn point, so an arrow that has just left the
		// snapper lies inside it; exactly one must be there.
		List<AbstractArrowEntity> arrows = world.func_217357_a(AbstractArrowEntity.class, new AxisAlignedBB(-5, 60, -5, 5, 70, 5));
		assertEquals(1, arrows.size());
		AbstractArrowEntity arrow = arrows.get(0);
		assertNotNull(SnapperEntity.arrow);
		// The arrow must be of the mod's own arrow type, and its shooter must be the snapper.
		assertSame(SnapperEntity.arrow, arrow.func_200600_R());
		assertSame(snapper, arrow.func_212360_k());
		// shot at the target (east) at velocity 1.6, with a little spread
		assertTrue(arrow.func_213322_ci().field_72450_a > 0.8, arrow.func_213322_ci().toString());
	}

	@Test
	void killedSnapperLeavesFireWhereTheBlockIsAirAndProceduresCheckTheirKeys() {
		ServerWorld world = new ServerWorld(DimensionType.field_223227_a_);
		// Stone at 8, 64, 8 gives the second snapper a block that is not air to die in.
		world.func_175656_a(new BlockPos(8, 64, 8), Blocks.field_150348_b.func_176223_P());
		// 100 damage is more than a snapper's 30 max health, so both die and their death procedure
		// runs.
		Mobs.spawn("snapper", world, 2.5, 64.2, -3.5).func_70097_a(DamageSource.field_76377_j, 100);
		Mobs.spawn("snapper", world, 8.5, 64, 8.5).func_70097_a(DamageSource.field_76377_j, 100);
		// The fire lands at the floor of the mob's coordinates: 2.5, 64.2, -3.5 gives block 2, 64,
		// -4, which was air and is now fire.
		assertSame(Blocks.field_150480_ab, world.func_180495_p(new BlockPos(2, 64, -4)).func_177230_c());
		// The stone is left in place.
		assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(8, 64, 8)).func_177230_c());
		// Each procedure is run with a map that lacks a dependency, and the printed error lines
		// are collected.
		String captured = Errors.printedBy(() -> {
			IceoOnInitialEntitySpawnProcedure.executeProcedure(new HashMap<>());
			JunglezombieEntityIsHurtProcedure.executeProcedure(new HashMap<>());
			DevilshskeltonEntityIsHurtProcedure.executeProcedure(new HashMap<>());
			DevlishProcedure.executeProcedure(new HashMap<>());
			// This map has x, y and z but no world, so the message names world; the first four
			// maps are empty and their messages name entity.
			SnapperEntityDiesProcedure.executeProcedure(new HashMap<>(Map.of("x", 1.0, "y", 2.0, "z", 3.0)));
		});
		assertEquals(List.of("Failed to load dependency entity for procedure IceoOnInitialEntitySpawn!",
				"Failed to load dependency entity for procedure JunglezombieEntityIsHurt!", "Failed to load dependency entity for procedure DevilshskeltonEntityIsHurt!",
				"Failed to load dependency entity for procedure Devlish!", "Failed to load dependency world for procedure SnapperEntityDies!"),
				captured.lines().collect(Collectors.toList()));
	}

	@Test
	void eachRendererBuildsAndItsTextureExists() throws Exception {
		// The returned manager's renderer map is keyed by entity type.
		EntityRendererManager manager = Mobs.assertRenderersBuild(NAMES);
		// The snapper's living renderer must use the Modelchest model, and its arrow type must be
		// drawn as a sprite.
		assertInstanceOf(SnapperEntity.Modelchest.class, ((LivingRenderer) manager.field_78729_o.get(Mobs.type("snapper"))).func_217764_d());
		assertInstanceOf(SpriteRenderer.class, manager.field_78729_o.get(SnapperEntity.arrow));
	}
}
