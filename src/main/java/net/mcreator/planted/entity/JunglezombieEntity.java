/*
 * Defines a zombie-based mob and registers it. initElements builds its entity type into the static
 * entity field and queues suppliers for that type and for a matching spawn egg. On the client, the
 * mod event bus calls registerModels, which attaches a biped renderer with an armor layer to the
 * same type. CustomEntity builds on ZombieEntity with extra AI goals, fixed sounds and attribute
 * values, and runs JunglezombieEntityIsHurtProcedure on each attack. The static entity field links
 * these parts, so initElements must run before registerModels and before any CustomEntity is built
 * from a spawn packet.
 */
package net.mcreator.planted.entity;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.planted.PlantedModElements;
import net.mcreator.planted.procedures.JunglezombieEntityIsHurtProcedure;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@PlantedModElements.ModElement.Tag
public class JunglezombieEntity extends PlantedModElements.ModElement {
	/**
	 * Holds the built type and stays null until initElements runs; both the packet constructor and
	 * registerModels read it from here.
	 */
	public static EntityType entity = null;

	public JunglezombieEntity(PlantedModElements instance) {
		super(instance, 43);
		// Registering this instance on the mod event bus is what lets the bus find and call the
		// non-static @SubscribeEvent method registerModels.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories are CustomEntity::new, resolving to the two-argument constructor for the
		// server and the packet constructor for the client; "junglezombie" serves both as build
		// key and registry name.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("junglezombie")
						.setRegistryName("junglezombie");
		// The supplier reads entity only when invoked, so it returns whatever the field holds
		// then; the spawn egg is likewise built only at that point and reuses the same registry
		// name in the separate item registry.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("junglezombie"));
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Reads the static entity, so it relies on initElements having run; the renderer uses
		// shadow size 0.5f and one fixed texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("planted:textures/download_12.png");
				}
			};
			// The leggings and outer armor models are inflated by 0.5 and 1.0 so they draw over
			// the 0f body model.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
			return customRender;
		});
	}
	public static class CustomEntity extends ZombieEntity {
		/**
		 * Ignores the packet contents and reuses the static type, so a client spawn before
		 * initElements would pass a null type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what makes the client build this mob through the custom
			// client factory, the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps the inherited zombie goals; the goals added next join
			// them, and lower priority numbers win when goals compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
			// Unlike the other four goals, this one goes into field_70715_bh, and it is given an
			// empty Class array.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[]{}));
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
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in Forge's registry on every call; the death sound
			// below is fetched the same way.
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The procedure takes its inputs as a name-keyed map; only "entity" is supplied, so it
			// sees this mob but neither source nor amount.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", this);
			// Runs on every call before super, whatever super then decides about the damage; the
			// value returned is super's alone.
			JunglezombieEntityIsHurtProcedure.executeProcedure(dependencies);
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Unlike the three guarded settings above, field_111264_e is set without a check, so
			// when the lookup is null func_110140_aT().func_111150_b is called for it first; the
			// next line relies on that to get a non-null value.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
