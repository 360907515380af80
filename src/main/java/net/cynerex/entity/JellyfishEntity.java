/*
 * Registers a water mob named "jellyfish" through the mod's element system and gives it a
 * hand-built swimming movement controller and a static box model. initElements builds the
 * EntityType into the static entity field and queues it together with a spawn egg. init adds it as
 * a water creature to deep_ocean only and sets an in-water placement rule, and on the client
 * registerModels pairs it with Modelcustom and a fixed texture. Each tick CustomEntity steers
 * through its anonymous controller while SwimmerPathNavigator supplies the paths; the static
 * addBoxHelper methods build the model's boxes. The static field must be set before init,
 * registerModels or the packet constructor run.
 */
package net.cynerex.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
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

@PlantedModElements.ModElement.Tag
public class JellyfishEntity extends PlantedModElements.ModElement {
	/**
	 * Null until initElements runs; init, registerModels, the egg supplier and the packet
	 * constructor all depend on it.
	 */
	public static EntityType entity = null;
	public JellyfishEntity(PlantedModElements instance) {
		super(instance, 16);
		// Registration on the mod event bus is what lets registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Classified as WATER_CREATURE, so init adds its spawn entry to the WATER_CREATURE list
		// and not the monster list.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("jellyfish")
						.setRegistryName("jellyfish");
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("jellyfish"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for(Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_ocean")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 20, groups of 4 to 6; only deep_ocean reaches this line.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 20, 4, 6));
		}
		// IN_WATER placement paired with the squid's spawn predicate, registered once after the
		// biome loop.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				SquidEntity::func_223365_b);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every instance uses Modelcustom and one fixed texture, whatever entity is passed to the
		// texture lookup.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelcustom(), 0.5f) {
					 @Override
					 public ResourceLocation func_110775_a(Entity entity) {
						 return new ResourceLocation("planted:textures/jellyfishagain.png");
					 }
				});
	}


	/**
	 * Monster subclass that swims: the constructor swaps in its own movement controller and a
	 * swimmer navigator, and the overrides below add swim goals, attribute values and a damage
	 * filter.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Relies on the static entity field, so initElements must have run before a spawn
			// packet arrives.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Replaces the default controller; the override runs each tick and drives yaw, speed
			// and vertical velocity toward the target stored in the controller's fields.
			this.field_70765_h = new MovementController(this) {
				public void func_75641_c() {
					// While inside fluid of the tag field_206959_a, 0.005 is added to the Y
					// velocity every tick, whether or not the mob is moving.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a))
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0, 0.005, 0.0));
					// Steering only runs when the action is MOVE_TO and the navigator check
					// returns false; any other case falls to the else branch, which sets the speed
					// to zero.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// The squared distance is summed first; for a target 3 up and 4 across the
						// argument is 9 + 16 = 25, and dy is divided by the result so the later
						// vertical push follows dy relative to the distance.
						dy = dy / MathHelper.func_76133_a((dx * dx + dy * dy + dz * dz));
						// The target yaw is the angle for (dz, dx) times 180/π, turning radians
						// into degrees, minus 90; an angle of π/2 gives 90 - 90 = 0. It goes with
						// the current yaw and 90F into func_75639_a to get the new yaw.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								((float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90F),
								90F);
						// The body yaw is copied from the new yaw so both face the same way.
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// The new speed comes from func_219799_g with factor 0.125, the current
						// speed and a target of field_75645_e times the value of attribute
						// field_111263_d, whose base func_110147_ax sets to 0.3; with
						// field_75645_e at 1.0 the target is 0.3.
						CustomEntity.this
								.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(), (float) (this.field_75645_e
										* CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// The vertical push is speed × dy × 0.1 added to the Y velocity; speed 0.3
						// and dy 0.6 give 0.018.
						CustomEntity.this.func_213317_d(
								CustomEntity.this.func_213322_ci().func_72441_c(0, CustomEntity.this.func_70689_ay() * dy * 0.1, 0));
					} else {
						CustomEntity.this.func_70659_e(0);
					}
				}
			};
			// Set in the same constructor after the controller, built from the field_70170_p the
			// parent constructor provides.
			this.field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		protected void func_184651_r() {
			// Added after the parent's goals, with RandomSwimmingGoal at priority 1 (arguments 1
			// and 40) ahead of the melee attack at 2.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomSwimmingGoal(this, 1, 40));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			// HurtByTargetGoal receives this entity's own class through func_220794_a before it is
			// added to field_70715_bh at priority 3.
			this.field_70715_bh
					.func_75776_a(3, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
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
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_76369_e is refused with false before the parent sees
			// it; every other source goes through the parent.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Base values 0.3, 4 and 0 go to three attributes only when present; field_111264_e is
			// registered when missing and then set to 1, so the final call cannot meet null.
			super.func_110147_ax();
			if(this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if(this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4);
			if(this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if(this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// The result comes straight from the world reader's check against the shape of this
			// entity's bounding box.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}
		
		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Static model made of one part, bb_main; all box coordinates are relative to its pivot.
	 */
	public static class Modelcustom extends EntityModel<Entity> {
		private final ModelRenderer bb_main;
		public Modelcustom() {
			// Texture size 16 by 16; every box below uses texture offset 0, 0, so all of them
			// sample the same corner of the texture.
			field_78090_t = 16;
			field_78089_u = 16;
			bb_main = new ModelRenderer(this);
			// The pivot sits at Y 24 and the boxes below extend into negative Y, from 4 to 12
			// units above it.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// Twelve 1x4x1 boxes at Y -4 to 0 lie on the edge of the square spanning X -8 to 0 and
			// Z 0 to 8: four along Z 0, four along Z 7, and two each along X -8 and X -1 at Z 2
			// and 5.
			addBoxHelper(bb_main, 0, 0, -1.0F, -4.0F, 0.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bb_main, 0, 0, -3.0F, -4.0F, 0.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bb_main, 0, 0, -6.0F, -4.0F, 0.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bb_main, 0, 0, -8.0F, -4.0F, 0.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bb_main, 0, 0, -8.0F, -4.0F, 2.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bb_main, 0, 0, -8.0F, -4.0F, 5.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bb_main, 0, 0, -8.0F, -4.0F, 7.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bb_main, 0, 0, -6.0F, -4.0F, 7.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bb_main, 0, 0, -3.0F, -4.0F, 7.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bb_main, 0, 0, -1.0F, -4.0F, 7.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bb_main, 0, 0, -1.0F, -4.0F, 2.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bb_main, 0, 0, -1.0F, -4.0F, 5.0F, 1, 4, 1, 0.0F, false);
			// The 8x6x8 body spans Y -10 to -4, directly above the twelve small boxes and covering
			// the same X and Z square.
			addBoxHelper(bb_main, 0, 0, -8.0F, -10.0F, 0.0F, 8, 6, 8, 0.0F, false);
			// A 4x2x8 box on top at Y -12 to -10 and X -6 to -2 runs the full Z depth.
			addBoxHelper(bb_main, 0, 0, -6.0F, -12.0F, 0.0F, 4, 2, 8, 0.0F, false);
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only bb_main is drawn, with the caller's matrix, buffer, light, overlay and colour
			// passed through unchanged.
			bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current field_78809_i back in, so this overload leaves that flag
		// as it was.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written before the box is added so the new box is created with it, and it
		// stays set on the renderer for any later boxes.
		renderer.field_78809_i = mirror;
		// Adds the box with an empty name, its position, size and grow delta, and texture offset
		// texU, texV.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
