/*
 * Defines a hostile water mob as a mod element. initElements builds the entity type, keeps it in a
 * static field, and queues suppliers for the type and a spawn egg with the shared element lists.
 * The constructor registers the element on the mod event bus, so registerModels runs on the client
 * and binds a renderer that draws Modelguardian with one fixed texture. CustomEntity adds the
 * behaviour: a custom movement controller, a swimmer navigator, targeting and melee goals, fixed
 * attributes, an extra drop and a death procedure fed with its position and world. The packet
 * constructor and the renderer registration read the static field, so initElements must run before
 * either is used.
 */
package net.cynerex.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.cynerex.PlantedModElements;
import net.cynerex.procedures.HuntergurdianEntityDiesProcedure;

@PlantedModElements.ModElement.Tag
public class HuntergurdianEntity extends PlantedModElements.ModElement {
	/**
	 * Null until initElements assigns it. The packet constructor, the egg supplier and renderer
	 * registration all read it afterwards.
	 */
	public static EntityType entity = null;
	public HuntergurdianEntity(PlantedModElements instance) {
		super(instance, 34);
		// Registering here is what lets the annotated registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type with a 0.6 by 1.8 size, tracking range 64, update interval 3
		// and velocity updates on. The client factory sends spawn packets to the packet
		// constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("huntergurdian").setRegistryName("huntergurdian");
		// The supplier reads the field only when called, by which time the line above has assigned
		// it.
		elements.entities.add(() -> entity);
		// The egg passes -1 for both colour arguments and takes the same registry name as the
		// entity type.
		elements.items.add(
				() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("huntergurdian"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// Each renderer the factory makes gets a new Modelguardian and a 0.5 shadow size. The
			// texture is the same for every instance.
			return new MobRenderer(renderManager, new Modelguardian(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("planted:textures/huntergurdian.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client path from a spawn packet. It ignores the packet contents and takes the type
			// from the static field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Replaces the inherited controller. On each update it first adds 0.005 upward motion
			// while the entity is in the FluidTags fluid, then steers.
			this.field_70765_h = new MovementController(this) {
				public void func_75641_c() {
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a))
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0,
								0.005, 0));
					// Steering applies only while a move target is set and the navigator still has
					// a path. Otherwise speed is set to 0 so the entity stops instead of keeping
					// its last speed.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// dy becomes the vertical share of the unit direction. For example, a
						// target 3 up and 4 across gives dy = 3 / sqrt(25) = 0.6.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// Yaw turns toward the target: atan2(dz, dx) converted to degrees, minus
						// 90, and capped at a 90 degree change from the current yaw.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180 / (float) Math.PI)) - 90.0F, 90.0F);
						// Copied so both yaw fields agree and the body faces the same way as the
						// head.
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Speed moves an eighth of the way toward the controller's speed factor
						// times the attribute set to 0.3 below. From 0 with factor 1.2, the target
						// is 0.36 and the new speed is 0.045.
						CustomEntity.this.func_70659_e(
								MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(), (float) (this.field_75645_e
										* CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Adds vertical motion of speed × dy × 0.1. With speed 0.045 and dy 0.6
						// that is 0.0027.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci()
								.func_72441_c(0, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0));
					} else {
						CustomEntity.this.func_70659_e(0);
					}
				}
			};
			// Installed after the controller, so paths are planned for a swimmer rather than a
			// walker.
			this.field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client build the entity through the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers take precedence when goals compete. Targeting players (1) and
			// retaliation (4) go in the target list. Swimming about and melee, both at speed 1.2,
			// and looking around go in the goal list.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new RandomSwimmingGoal(this, 1.2, 40));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Keeps the inherited drops and adds one extra single-item stack.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_179563_cD, 1));
		}

		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up in the Forge registry on each call.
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
		public void func_70645_a(DamageSource source) {
			// Inherited death handling runs first. The procedure then gets a map holding exactly
			// four keys: x, y and z as doubles, and world.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", field_70170_p);
				HuntergurdianEntityDiesProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes are set only when they already exist: 0.3, 15 and 0. The
			// fourth is registered when missing, so setting it to 6.0 needs no null guard.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d)!= null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a)!= null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g)!= null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// Spawn placement check. It passes this entity and a shape built from its bounding box
			// to the world reader.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Static pose built once in the constructor. head is the root and every other part hangs from
	 * it, so rendering head draws the whole model. The pose never changes because the angle hook
	 * is empty.
	 */
	public static class Modelguardian extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer eye;
		private final ModelRenderer tailpart0;
		private final ModelRenderer tailpart1;
		private final ModelRenderer tailpart2;
		private final ModelRenderer spikepart0;
		private final ModelRenderer spikepart1;
		private final ModelRenderer spikepart2;
		private final ModelRenderer spikepart3;
		private final ModelRenderer spikepart4;
		private final ModelRenderer spikepart5;
		private final ModelRenderer spikepart6;
		private final ModelRenderer spikepart7;
		private final ModelRenderer spikepart8;
		private final ModelRenderer spikepart9;
		private final ModelRenderer spikepart10;
		private final ModelRenderer spikepart11;
		public Modelguardian() {
			// The texture sheet is 64 by 64, and the offsets passed to addBoxHelper index into it.
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			// head pivots at y 24 and each direct child at -24, so child boxes sit on the model
			// origin. For example, the eye box at y 15 to 17 lies inside the head span of 10 to
			// 22.
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(head, 0, 0, -6.0F, -14.0F, -8.0F, 12, 12, 16, 0.0F, false);
			addBoxHelper(head, 0, 28, -8.0F, -14.0F, -6.0F, 2, 12, 12, 0.0F, false);
			// Mirrored so the other side plate reuses the same 0,28 texture region flipped.
			addBoxHelper(head, 0, 28, 6.0F, -14.0F, -6.0F, 2, 12, 12, 0.0F, true);
			addBoxHelper(head, 16, 40, -6.0F, -16.0F, -6.0F, 12, 2, 12, 0.0F, true);
			addBoxHelper(head, 16, 40, -6.0F, -2.0F, -6.0F, 12, 2, 12, 0.0F, true);
			eye = new ModelRenderer(this);
			eye.func_78793_a(0.0F, -24.0F, 0.0F);
			head.func_78792_a(eye);
			// At z -8.25 it sits a quarter unit in front of the head's -8 face.
			addBoxHelper(eye, 8, 0, -1.0F, 15.0F, -8.25F, 2, 2, 1, 0.0F, false);
			tailpart0 = new ModelRenderer(this);
			tailpart0.func_78793_a(0.0F, -24.0F, 0.0F);
			head.func_78792_a(tailpart0);
			addBoxHelper(tailpart0, 40, 0, -2.0F, 14.0F, 8.0F, 4, 4, 8, 0.0F, false);
			tailpart1 = new ModelRenderer(this);
			// Zero pivots along the tail chain keep every tail box in the same space as tailpart0.
			tailpart1.func_78793_a(0.0F, 0.0F, 0.0F);
			tailpart0.func_78792_a(tailpart1);
			addBoxHelper(tailpart1, 0, 54, -1.5F, 14.0F, 16.0F, 3, 3, 7, 0.0F, false);
			tailpart2 = new ModelRenderer(this);
			tailpart2.func_78793_a(0.0F, 0.0F, 0.0F);
			tailpart1.func_78792_a(tailpart2);
			addBoxHelper(tailpart2, 41, 32, -1.0F, 14.0F, 23.0F, 2, 2, 6, 0.0F, false);
			addBoxHelper(tailpart2, 25, 19, 0.0F, 10.5F, 26.0F, 1, 9, 9, 0.0F, false);
			spikepart0 = new ModelRenderer(this);
			spikepart0.func_78793_a(0.0F, -24.0F, 0.0F);
			// Spikes tilt by 45 degrees (0.7854 rad) or 135 degrees (2.3562 rad) about z or x.
			// spikepart8 to 11 instead combine 90 degrees about x with plus or minus 45 or 135
			// degrees about y.
			setRotationAngle(spikepart0, 0.0F, 0.0F, 0.7854F);
			head.func_78792_a(spikepart0);
			addBoxHelper(spikepart0, 0, 0, 10.25F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false);
			spikepart1 = new ModelRenderer(this);
			spikepart1.func_78793_a(0.0F, -24.0F, 0.0F);
			setRotationAngle(spikepart1, 0.0F, 0.0F, -0.7854F);
			head.func_78792_a(spikepart1);
			addBoxHelper(spikepart1, 0, 0, -12.25F, -4.5F, -1.0F, 2, 9, 2, 0.0F, false);
			spikepart2 = new ModelRenderer(this);
			spikepart2.func_78793_a(0.0F, -24.0F, 0.0F);
			setRotationAngle(spikepart2, 0.7854F, 0.0F, 0.0F);
			head.func_78792_a(spikepart2);
			addBoxHelper(spikepart2, 0, 0, -1.0F, -4.5F, -12.25F, 2, 9, 2, 0.0F, false);
			spikepart3 = new ModelRenderer(this);
			spikepart3.func_78793_a(0.0F, -24.0F, 0.0F);
			setRotationAngle(spikepart3, -0.7854F, 0.0F, 0.0F);
			head.func_78792_a(spikepart3);
			addBoxHelper(spikepart3, 0, 0, -1.0F, -4.5F, 10.5F, 2, 9, 2, 0.0F, false);
			spikepart4 = new ModelRenderer(this);
			spikepart4.func_78793_a(0.0F, -24.0F, 0.0F);
			setRotationAngle(spikepart4, 0.0F, 0.0F, 2.3562F);
			head.func_78792_a(spikepart4);
			addBoxHelper(spikepart4, 0, 0, 10.25F, -27.5F, -1.0F, 2, 9, 2, 0.0F, false);
			spikepart5 = new ModelRenderer(this);
			spikepart5.func_78793_a(0.0F, -24.0F, 0.0F);
			setRotationAngle(spikepart5, 0.0F, 0.0F, -2.3562F);
			head.func_78792_a(spikepart5);
			addBoxHelper(spikepart5, 0, 0, -12.25F, -27.5F, -1.0F, 2, 9, 2, 0.0F, false);
			spikepart6 = new ModelRenderer(this);
			spikepart6.func_78793_a(0.0F, -24.0F, 0.0F);
			setRotationAngle(spikepart6, 2.3562F, 0.0F, 0.0F);
			head.func_78792_a(spikepart6);
			addBoxHelper(spikepart6, 0, 0, -1.0F, -28.5F, -12.25F, 2, 9, 2, 0.0F, false);
			spikepart7 = new ModelRenderer(this);
			spikepart7.func_78793_a(0.0F, -24.0F, 0.0F);
			setRotationAngle(spikepart7, -2.3562F, 0.0F, 0.0F);
			head.func_78792_a(spikepart7);
			addBoxHelper(spikepart7, 0, 0, -1.0F, -27.5F, 10.25F, 2, 9, 2, 0.0F, false);
			spikepart8 = new ModelRenderer(this);
			spikepart8.func_78793_a(0.0F, -24.0F, 0.0F);
			setRotationAngle(spikepart8, 1.5708F, -0.7854F, 0.0F);
			head.func_78792_a(spikepart8);
			addBoxHelper(spikepart8, 0, 0, -1.0F, -17.5F, -17.0F, 2, 9, 2, 0.0F, false);
			spikepart9 = new ModelRenderer(this);
			spikepart9.func_78793_a(0.0F, -24.0F, 0.0F);
			setRotationAngle(spikepart9, 1.5708F, 0.7854F, 0.0F);
			head.func_78792_a(spikepart9);
			addBoxHelper(spikepart9, 0, 0, -1.0F, -17.5F, -17.0F, 2, 9, 2, 0.0F, false);
			spikepart10 = new ModelRenderer(this);
			spikepart10.func_78793_a(0.0F, -24.0F, 0.0F);
			setRotationAngle(spikepart10, 1.5708F, -2.3562F, 0.0F);
			head.func_78792_a(spikepart10);
			addBoxHelper(spikepart10, 0, 0, -1.0F, -17.5F, -17.0F, 2, 9, 2, 0.0F, false);
			spikepart11 = new ModelRenderer(this);
			spikepart11.func_78793_a(0.0F, -24.0F, 0.0F);
			setRotationAngle(spikepart11, 1.5708F, 2.3562F, 0.0F);
			head.func_78792_a(spikepart11);
			addBoxHelper(spikepart11, 0, 0, -1.0F, -17.5F, -17.0F, 2, 9, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only head is drawn directly. The children render through it and share its transform.
			this.head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Angles are in radians, about the x, y and z axes in that order.
		 */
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
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after the call, so later boxes added through the
		// short overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}
}
