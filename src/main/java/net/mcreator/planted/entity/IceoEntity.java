/*
 * Registers a hostile creeper-based mob and its spawn egg. When elements are collected, it builds
 * the entity type. During common setup it adds the mob to the monster spawn lists of four cold
 * biomes. On the client it draws the mob with a creeper model and a fixed texture. The static
 * entity field is set in initElements and read by the spawn setup, the renderer and the client
 * constructor, so initElements must run before any of them. The nested mob keeps its superclass
 * creeper goals, adds melee, wandering, retaliation, looking and swimming goals, and sets its own
 * attributes and sounds.
 */
package net.mcreator.planted.entity;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.planted.PlantedModElements;
import net.mcreator.planted.procedures.IceoOnInitialEntitySpawnProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@PlantedModElements.ModElement.Tag
public class IceoEntity extends PlantedModElements.ModElement {
	/**
	 * Shared entity type handle. It is null until initElements assigns it, and the egg supplier,
	 * spawn setup, renderer and client-side constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public IceoEntity(PlantedModElements instance) {
		super(instance, 66);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type with a 0.6 by 1.7 hitbox, tracked up to 64 blocks away and
		// updated every 3 ticks. The custom client factory makes the client build CustomEntity
		// through its packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.7f)
				.func_206830_a("iceo").setRegistryName("iceo"));
		// The entity and item are handed over as suppliers, so entity is read when the registry
		// calls them rather than at this point.
		elements.entities.add(() -> entity);
		// The spawn egg takes two packed colour ints and a creative tab, and reuses the "iceo"
		// name in the item registry.
		elements.items.add(
				() -> new SpawnEggItem(entity, -16737895, -10027060, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("iceo"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Compares each registered biome's key with four vanilla names. For example, frozen_river
		// sets the flag and gets an entry, while a biome matching none of the four hits the
		// continue and is left alone.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("frozen_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("frozen_river")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The spawn entry uses weight 20 and a group size of 2 to 4, added to the biome's
			// MONSTER list.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 2, 4));
		}
		// Spawns are placed on the ground using the motion-blocking heightmap that ignores leaves,
		// and the monster predicate from MonsterEntity decides each attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only renderer: a creeper model with a 0.5 shadow radius, and the same texture for
		// every instance.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new CreeperModel(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("planted:textures/camocreeper.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreeperEntity {
		/**
		 * Client-side constructor reached through the custom client factory. It ignores the packet
		 * and delegates with the static type, so entity must already be assigned.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The mob gives no experience, and AI is explicitly left on.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet makes the client create the mob through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps the creeper's own goals, and the goals below are added
			// beside them. Lower priority numbers win when goals conflict. HurtByTargetGoal goes
			// in the target selector with no classes excluded.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by their vanilla generic names in the sound
			// registry.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason,
				ILivingEntityData livingdata, CompoundNBT tag) {
			// The superclass spawn setup runs first and its result is returned unchanged. The
			// spawn procedure then receives only this entity, under the key "entity".
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", this);
				IceoOnInitialEntitySpawnProcedure.executeProcedure(dependencies);
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			// Super registers the default attributes first. Each following set is guarded by a
			// null check, giving movement speed 0.3, max health 10 and armor 0.
			super.func_110147_ax();
			if (this
					.func_110148_a(
							net.minecraft.entity.SharedMonsterAttributes.field_111263_d) != null)
				this
						.func_110148_a(
								net.minecraft.entity.SharedMonsterAttributes.field_111263_d)
						.func_111128_a(0.3);
			if (this
					.func_110148_a(
							net.minecraft.entity.SharedMonsterAttributes.field_111267_a) != null)
				this
						.func_110148_a(
								net.minecraft.entity.SharedMonsterAttributes.field_111267_a)
						.func_111128_a(10);
			if (this
					.func_110148_a(
							net.minecraft.entity.SharedMonsterAttributes.field_188791_g) != null)
				this
						.func_110148_a(
								net.minecraft.entity.SharedMonsterAttributes.field_188791_g)
						.func_111128_a(0);
			// Attack damage is registered only when absent, so the unguarded set to 3 below never
			// dereferences null.
			if (this
					.func_110148_a(
							net.minecraft.entity.SharedMonsterAttributes.field_111264_e) == null)
				func_110140_aT()
						.func_111150_b(net.minecraft.entity.SharedMonsterAttributes.field_111264_e);
			this
					.func_110148_a(
							net.minecraft.entity.SharedMonsterAttributes.field_111264_e)
					.func_111128_a(3);
		}
	}
}
