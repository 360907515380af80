/*
 * Registers and defines a hostile swimming mob with a spawn egg, its AI and its attributes, plus a
 * client-side spiked box model with a fixed texture. The mod element constructor subscribes itself
 * to the mod event bus. initElements builds the entity type into the static entity field and
 * queues suppliers for the type and for the egg; registerModels later binds the renderer to that
 * same field. CustomEntity swaps in its own movement controller and a swimmer path navigator, and
 * on death hands its coordinates and world to a separate procedure. Modelguardian builds its part
 * tree once in its constructor, adding every box through the two addBoxHelper overloads, which
 * share the part's mirror flag.
 */
package net.mcreator.planted.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.planted.PlantedModElements;
import net.mcreator.planted.procedures.HuntergurdianEntityDiesProcedure;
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

@PlantedModElements.ModElement.Tag
public class HuntergurdianEntity extends PlantedModElements.ModElement {
	/**
	 * Null until initElements runs. The packet constructor, the egg and type suppliers and the
	 * renderer registration all read it, so they must be used after that call.
	 */
	public static EntityType entity = null;
	public HuntergurdianEntity(PlantedModElements instance) {
		super(instance, 34);
		// Registering this object lets the annotated registerModels method receive the client
		// model-registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Chains the type settings: MONSTER classification, tracking range 64, update interval 3,
		// the packet constructor as client factory, and the sizes 0.6 and 1.8. Both the type id
		// and the registry name are huntergurdian.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("huntergurdian").setRegistryName("huntergurdian");
		// The supplier reads the static field when called, so it sees the type built just above
		// rather than the null the field starts with.
		elements.entities.add(() -> entity);
		// The egg shares the registry name huntergurdian with the entity type, and both of its
		// colour arguments are -1.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("huntergurdian"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer draws Modelguardian with shadow size 0.5 and returns the same texture path
		// whatever entity it is given.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelguardian(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("planted:textures/huntergurdian.png");
				}
			};
		});
	}
	/**
	 * Hostile mob that follows a swimmer path navigator, is steered by a custom movement
	 * controller, targets players, and drops an extra item on top of its normal loot.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side spawn path: it ignores the packet contents and uses the static type, so
			// initElements must have run first.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Replaces the default movement controller. Each update nudges the mob upward while it
			// is in the tagged fluid and steers it toward the current move target.
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// Adds 0.005 upward velocity on every update spent in the fluid, whether or
					// not a move is in progress.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, 0.005, 0));
					}
					// Steering happens only while a move is requested and the navigator still has
					// a path; otherwise speed is set to 0.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// Turns dy into the vertical share of the direction. For dx 3, dy 4 and dz
						// 0 the distance is 5, so dy becomes 0.8.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The target yaw is atan2(dz, dx) in degrees minus 90. A target straight
						// along +x gives -90, and one along +z gives 0.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90, 90);
						// The second rotation field is copied from the new yaw so the two stay
						// aligned.
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Blends the current speed toward the requested speed factor times the
						// movement attribute, using weight 0.125. The attribute is set to 0.3 in
						// func_110147_ax, so the goals' factor 1.2 gives a target of 0.36.
						CustomEntity.this.func_70659_e(
								MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(), (float) (this.field_75645_e * CustomEntity.this
										.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Vertical velocity gains speed times the normalised dy times 0.1. Once
						// speed reaches 0.36 with dy 0.8, that adds 0.0288 per update.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci()
								.func_72441_c(0, CustomEntity.this.func_70689_ay() * dy * 0.1, 0));
					} else {
						CustomEntity.this.func_70659_e(0f);
					}
				}
			};
			// The swimmer navigator plans paths through fluid. This matters because the controller
			// above steers only while this navigator has a path.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so that the client builds the entity through the custom
			// client factory and the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calls the superclass first, then adds goals; within each selector, lower numbers
			// take precedence. Goals 1 and 4 choose whom to fight (the nearest player, or whoever
			// hurt it), while 2, 3 and 5 go to the other selector and drive movement and looking.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new RandomSwimmingGoal(this, 1.2, 40));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Normal loot is produced first. Then one extra stack holding a single fixed item is
			// dropped, regardless of looting or how the mob died.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_179563_cD, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are looked up by name from the sound registry on every
			// call.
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
			// Superclass death handling runs first. The position and world are then packed into a
			// map under the keys x, y, z and world and handed to the procedure.
			super.func_70645_a(source);
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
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
			// Sets 0.3 on the attribute the movement controller scales speed by, 15 and 0 on the
			// next two, and 6 on the last. Each of the first three is skipped when absent from the
			// map.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The last attribute is registered when missing, so the set below never finds it null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}

		@Override
		public boolean func_205019_a(IWorldReader world) {
			return world.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Box model of a spiked body with a three-segment tail. Every other part hangs under head, so
	 * rendering head draws the whole tree.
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
			// Both are set to 64 before any part is created, because each part is built against
			// this model.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			// Head's pivot sits at y 24, and its direct children set their pivot to -24 to cancel
			// it. That lets their boxes use the same coordinates as the head's own boxes.
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(head, 0, 0, -6.0F, -14.0F, -8.0F, 12, 12, 16, 0.0F, false);
			addBoxHelper(head, 0, 28, -8.0F, -14.0F, -6.0F, 2, 12, 12, 0.0F, false);
			// Passing true leaves head mirrored, and the two boxes that follow also pass true.
			addBoxHelper(head, 0, 28, 6.0F, -14.0F, -6.0F, 2, 12, 12, 0.0F, true);
			addBoxHelper(head, 16, 40, -6.0F, -16.0F, -6.0F, 12, 2, 12, 0.0F, true);
			addBoxHelper(head, 16, 40, -6.0F, -2.0F, -6.0F, 12, 2, 12, 0.0F, true);

			eye = new ModelRenderer(this);
			eye.func_78793_a(0.0F, -24.0F, 0.0F);
			head.func_78792_a(eye);
			addBoxHelper(eye, 8, 0, -1.0F, 15.0F, -8.25F, 2, 2, 1, 0.0F, false);

			tailpart0 = new ModelRenderer(this);
			tailpart0.func_78793_a(0.0F, -24.0F, 0.0F);
			head.func_78792_a(tailpart0);
			addBoxHelper(tailpart0, 40, 0, -2.0F, 14.0F, 8.0F, 4, 4, 8, 0.0F, false);

			// The tail chains head, tailpart0, tailpart1 and tailpart2 with zero offsets below the
			// first. Each segment therefore starts at the z where the previous one ends: 8 to 16,
			// 16 to 23, then 23 to 29.
			tailpart1 = new ModelRenderer(this);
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
			// Spike angles are in radians: 0.7854 is a quarter of pi (45 degrees), 2.3562 is three
			// quarters (135) and 1.5708 is half (90). Spikes 0 to 7 tilt about one axis each,
			// while 8 to 11 combine a 90-degree tilt with turns of 45 or 135 degrees.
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

		/**
		 * Left empty, so no part moves and the model keeps its constructor pose in every frame.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only head is drawn here; the children attached in the constructor are reached
			// through it.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets the part's three rotation fields to the given x, y and z angles, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float extraSize) {
		// Forwards the part's current mirror flag, so the flag stays as the last explicit call
		// left it.
		addBoxHelper(model, texOffX, texOffY, x, y, z, width, height, depth, extraSize, model.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float extraSize,
			boolean mirror) {
		// The flag stays set on the part after the box is added, so later calls through the
		// shorter overload inherit it. Texture offsets come first in this helper's parameters but
		// are passed last to the part.
		model.field_78809_i = mirror;
		model.func_217178_a("", x, y, z, width, height, depth, extraSize, texOffX, texOffY);
	}
}
