/*
 * Registers a hostile swimming mob, its spawn egg and its box model. Setup adds it to deep_ocean's
 * water-creature spawn list with squid-style water placement. The mob replaces its movement
 * controller and navigator so that pathing works in water. The swimmer navigator sets move
 * targets, and the controller turns the mob toward each target and adds vertical velocity scaled
 * by speed each tick. As in the other entity elements, the static entity field set by initElements
 * must be assigned before setup, rendering or client-side construction. The model is a single
 * static part built from fourteen boxes with no animation.
 */
package net.mcreator.planted.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.planted.PlantedModElements;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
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

@PlantedModElements.ModElement.Tag
public class JellyfishEntity extends PlantedModElements.ModElement {
	/**
	 * Shared type handle, assigned in initElements and read by every later step, including the
	 * client constructor.
	 */
	public static EntityType entity = null;
	public JellyfishEntity(PlantedModElements instance) {
		super(instance, 16);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a WATER_CREATURE type with a 0.6 by 1.8 hitbox, tracked up to 64 blocks away and
		// updated every 3 ticks. The client builds instances through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("jellyfish").setRegistryName("jellyfish"));
		elements.entities.add(() -> entity);
		// The spawn egg and type are supplied lazily, so entity is read only when the registry
		// invokes the suppliers.
		elements.items.add(
				() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("jellyfish"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only the biome keyed deep_ocean passes. It gets weight 20 and groups of 4 to 6 in its
		// WATER_CREATURE list.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_ocean")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 20, 4, 6));
		}
		// Placement is IN_WATER, with the squid spawn predicate deciding each attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// Client-only renderer that pairs the box model below with one fixed texture and a 0.5
			// shadow.
			return new MobRenderer(renderManager, new Modelcustom(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("planted:textures/jellyfishagain.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the custom client factory. The packet is unused and the static type must
			// already be set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Movement tick. While the mob's eyes are in water it adds 0.005 upward velocity every
			// tick. With an active MOVE_TO and a live path, it steers toward the target; otherwise
			// it sets AI speed to 0.
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a))
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// Divides by the straight-line distance, so dy becomes the vertical share
						// of the unit direction. For example, dx=3, dy=4, dz=0 gives distance 5
						// and dy=0.8.
						dy /= MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// atan2 in radians is converted to degrees and shifted by 90 to match
						// Minecraft yaw. The yaw may turn at most 90 degrees per tick, and body
						// yaw copies it.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * 57.2957763671875D) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Speed eases 12.5% of the way toward requested speed times the movement
						// attribute. From 0 with speed 1.0 and attribute 0.3, the target is 0.3
						// and the new value is 0.0375.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this
										.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111263_d)
										.func_111126_e())));
						// The vertical push is current speed times dy times 0.1. With 0.0375 and
						// dy 0.8, it adds 0.003 per tick.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci()
								.func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// Pathfinding is replaced with a swimmer navigator so that paths run through water,
			// matching the controller above.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Random swimming has interval 40 and speed 1.0 at the highest priority, and melee
			// attack runs at speed 1.2. The retaliation target goal calls nearby mobs of this same
			// class to help.
			this.field_70714_bg.func_75776_a(1, new RandomSwimmingGoal(this, 1.0D, 40));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(3,
					new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns the UNDEFINED creature attribute.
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
		public boolean func_70097_a(DamageSource source, float amount) {
			// Drowning damage is rejected before it reaches super, so it never reduces health. All
			// other sources go through normally.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// After super's defaults, each guarded set applies movement speed 0.3, max health 4
			// and armor 0. Speed 0.3 is also the attribute the movement controller reads.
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
						.func_111128_a(4);
			if (this
					.func_110148_a(
							net.minecraft.entity.SharedMonsterAttributes.field_188791_g) != null)
				this
						.func_110148_a(
								net.minecraft.entity.SharedMonsterAttributes.field_188791_g)
						.func_111128_a(0);
			// Attack damage is registered if missing so that setting it to 1 below never hits
			// null.
			if (this
					.func_110148_a(
							net.minecraft.entity.SharedMonsterAttributes.field_111264_e) == null)
				func_110140_aT()
						.func_111150_b(net.minecraft.entity.SharedMonsterAttributes.field_111264_e);
			this
					.func_110148_a(
							net.minecraft.entity.SharedMonsterAttributes.field_111264_e)
					.func_111128_a(1);
		}

		@Override
		public boolean func_70648_aU() {
			// Declares that the mob breathes underwater.
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldIn) {
			// The spawn-space check only asks whether other entities overlap the bounding box.
			// Block collisions are not tested here.
			return worldIn.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			// The mob is not pushed by water currents.
			return false;
		}
	}

	/**
	 * Static model: all boxes hang off one part, and nothing moves per frame.
	 */
	public static class Modelcustom extends EntityModel<Entity> {
		private final ModelRenderer bb_main;

		public Modelcustom() {
			// Texture size is 16 by 16, and every box samples from offset 0,0.
			field_78090_t = 16;
			field_78089_u = 16;

			bb_main = new ModelRenderer(this);
			// The pivot sits 24 units down, so boxes with y from -4 to 0 touch the pivot plane.
			// The twelve 1x4x1 posts ring the underside of the 8x6x8 block (y -10 to -4), and a
			// 4x2x8 slab sits on top (y -12 to -10).
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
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
			addBoxHelper(bb_main, 0, 0, -8.0F, -10.0F, 0.0F, 8, 6, 8, 0.0F, false);
			addBoxHelper(bb_main, 0, 0, -6.0F, -12.0F, 0.0F, 4, 2, 8, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Rendering draws only bb_main, passing light, overlay and colour through unchanged.
			bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int area0, int area1, float x, float y, float z, int sx,
			int sy, int sz, float distance) {
		// This overload reuses the renderer's current mirror flag, so it inherits whatever the
		// last mirrored call left set.
		addBoxHelper(renderer, area0, area1, x, y, z, sx, sy, sz, distance, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int area0, int area1, float x, float y, float z, int sx,
			int sy, int sz, float distance, boolean mirror) {
		// The mirror flag is set on the renderer itself before the box is added, and it stays set
		// for later boxes. The texture offsets area0 and area1 go last in the addBox call, after
		// the size and inflation.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, sx, sy, sz, distance, area0, area1);
	}
}
