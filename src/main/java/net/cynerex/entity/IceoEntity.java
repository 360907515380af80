/*
 * Registers a hostile mob named "iceo", built on the creeper, with the mod's element system.
 * initElements builds the EntityType into the static field entity and queues suppliers for it and
 * a spawn egg. init adds it to the monster spawn lists of four snowy or frozen biomes and sets its
 * ground placement rule. On the client, registerModels attaches a creeper-model renderer. Each of
 * these steps reads the static entity field, so initElements has to run before the other two.
 */
package net.cynerex.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SharedMonsterAttributes;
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
import net.cynerex.PlantedModElements;
import net.cynerex.procedures.IceoOnInitialEntitySpawnProcedure;

@PlantedModElements.ModElement.Tag
public class IceoEntity extends PlantedModElements.ModElement {
	/**
	 * Null until initElements runs; the spawn-egg supplier, init, registerModels and the packet
	 * constructor of CustomEntity all read it.
	 */
	public static EntityType entity = null;
	public IceoEntity(PlantedModElements instance) {
		super(instance, 66);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64 and update interval 3 go to Forge's builder; the custom client factory
		// lets the client build the entity from the spawn packet through the packet constructor of
		// CustomEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.7f)).func_206830_a("iceo")
						.setRegistryName("iceo");
		// The supplier reads the static field when it is called, not when it is added, so it
		// yields the type built just above.
		elements.entities.add(() -> entity);
		// The egg is only built when its supplier is called, and by then entity already holds the
		// type.
		elements.items
				.add(() -> new SpawnEggItem(entity, -16737895, -10027060, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("iceo"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is tested by its registry key; only the four names below pass, and
		// every other biome is skipped by the continue.
		for(Biome biome : ForgeRegistries.BIOMES.getValues()) {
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
			// Adds a monster spawn entry with weight 20 and groups of 2 to 4, only for the
			// matching biomes.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 2, 4));
		}
		// Placement is registered once after the loop, however many biomes matched.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every instance is drawn with the creeper model and the same texture, whatever entity is
		// passed to the texture lookup.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new CreeperModel(), 0.5f) {
					 @Override
					 public ResourceLocation func_110775_a(Entity entity) {
						 return new ResourceLocation("planted:textures/camocreeper.png");
					 }
				});
	}

	/**
	 * Creeper subclass that keeps the parent's goals and attributes and layers its own goals,
	 * sounds, spawn hook and attribute values on top.
	 */
	public static class CustomEntity extends CreeperEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the type constructor with the static entity, so it only works after
			// initElements has set that field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so the client builds the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		protected void func_184651_r() {
			// The parent's goals are registered first; the goals below are added to the same
			// selectors after them, at priorities 1 to 5, with HurtByTargetGoal going to
			// field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
		
		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public ILivingEntityData func_213386_a(IWorld iworld, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData livingdata, CompoundNBT tag) {
			// The parent's result is kept and returned unchanged; the procedure runs after the
			// parent's initialisation and only receives a map holding this entity under the key
			// "entity".
			ILivingEntityData retval = super.func_213386_a(iworld, difficulty, reason, livingdata, tag);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", this);
			IceoOnInitialEntitySpawnProcedure.executeProcedure(dependencies);
			return retval;
		}
		
		@Override
		protected void func_110147_ax() {
			// The parent registers its attributes first, so the null checks below can find them;
			// three attributes are only set if present.
			super.func_110147_ax();
			if(this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if(this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if(this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// field_111264_e is registered when it is missing, which keeps the unconditional call
			// after this from meeting null.
			if(this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
