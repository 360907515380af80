/*
 * Defines a tameable swamp monster and its client model. initElements builds the EntityType into
 * the static entity field and queues it, along with a spawn egg, for registration. init adds the
 * type to swamp spawn lists and sets its placement rule, and registerModels binds a renderer that
 * draws Modelrabbit with one fixed texture. Each of these reads the static entity field, so
 * initElements has to run first or they see null. CustomEntity holds the goals, attributes, sounds
 * and right-click logic, which all turn on one test, func_70877_b, matching the FlyitemItem item.
 */
package net.cynerex.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
import net.cynerex.item.FlyitemItem;

@PlantedModElements.ModElement.Tag
public class FrogEntity extends PlantedModElements.ModElement {
	/**
	 * Holds the type built in initElements and is null until then; the lambdas, the spawn egg,
	 * init, the renderer and both CustomEntity constructors read it.
	 */
	public static EntityType entity = null;
	public FrogEntity(PlantedModElements instance) {
		super(instance, 108);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder sets a 0.6 by 1.8 hitbox, a tracking range of 64 and an update interval of
		// 3, and uses "frog" both as the builder name and as the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("frog")
				.setRegistryName("frog"));
		// The lambda reads the static field when the supplier is called, not when it is added, so
		// it returns whatever entity holds at that time.
		elements.entities.add(() -> entity);
		// The egg shares the registry name "frog" with the entity type and passes -1 for both of
		// its colour arguments.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("frog"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only the biome whose registry key equals "swamp" passes; every other biome is skipped by
		// the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds a MONSTER spawn entry with weight 70 and a group size of exactly 4, since the
			// minimum and maximum are both 4.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 70, 4, 4));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer wraps a fresh Modelrabbit with a 0.5 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelrabbit(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("planted:textures/frogmob.png");
				}
			};
		});
	}

	public static class CustomEntity extends TameableEntity {
		/**
		 * The client spawn constructor ignores the packet's contents and builds from the static
		 * entity type, so that field must already be set on the client.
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
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Runs the superclass goal setup first, then adds six goals to field_70714_bg at
			// priorities 1 and 3 to 6. It also adds one NearestAttackableTargetGoal for
			// FlyEntity.CustomEntity at priority 2 on the separate field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, FlyEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.6F));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1.4, 4, 2, false));
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 1));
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
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// item and itemstack.func_77973_b() give the same item; the code uses both forms.
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			Item item = itemstack.func_77973_b();
			boolean retval = true;
			// A held spawn egg goes straight to the superclass before the client/server split, so
			// none of the fly logic below applies to it.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_184645_a(sourceentity, hand);
			} else if (field_70170_p.field_72995_K) {
				// Reads as (func_70909_n() && func_152114_e(player)) || func_70877_b(stack). For
				// example, an untamed frog clicked with the fly item returns true on the client.
				retval = func_70909_n() && this.func_152114_e(sourceentity) || func_70877_b(itemstack);
			} else {
			// When the entity is tamed but the player is not the owner, nothing happens, and the
			// method returns what the client predicts.
			if (this.func_70909_n()) {
				if (this.func_152114_e(sourceentity)) {
					// Both heal branches need the held stack to match func_70877_b and need
					// func_110143_aJ() to be below func_110138_aP(). This first branch also needs
					// item.func_219971_r() and heals by the amount read from the item. The next
					// branch heals a fixed 4.
					if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
						this.func_175505_a(sourceentity, itemstack);
						this.func_70691_i(item.func_219967_s().func_221466_a());
						retval = true;
					} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
						this.func_175505_a(sourceentity, itemstack);
						this.func_70691_i(4);
						retval = true;
					} else {
						// When the owner's stack fails both heal tests, the interaction falls back
						// to the superclass.
						retval = super.func_184645_a(sourceentity, hand);
					}
				} else {
					// A non-owner gets true only while holding the fly item, and nothing else
					// changes.
					retval = this.func_70877_b(itemstack);
				}
			} else if (this.func_70877_b(itemstack)) {
				this.func_175505_a(sourceentity, itemstack);
				// nextInt(3) returns 0, 1 or 2, so this branch runs on one roll in three. It calls
				// func_193101_c with the player and broadcasts byte 7; the other two rolls
				// broadcast byte 6.
				if (this.field_70146_Z.nextInt(3) == 0) {
					this.func_193101_c(sourceentity);
					this.field_70170_p.func_72960_a(this, (byte) 7);
				} else {
					this.field_70170_p.func_72960_a(this, (byte) 6);
				}
				// Runs after either roll, so every fly used on an untamed frog ends here.
				this.func_110163_bv();
				retval = true;
				} else {
					retval = super.func_184645_a(sourceentity, hand);
					// Here func_110163_bv is called only when the superclass reports that it
					// handled the interaction.
					if (retval) {
						this.func_110163_bv();
					}
				}
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if they already exist. The fourth is
			// registered when missing, so the unconditional set on it cannot meet null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The partner argument is unused; the child is always a new instance of the static
			// type in this frog's world.
			return (CustomEntity) entity.func_200721_a(field_70170_p);
		}

		public boolean func_70877_b(ItemStack stack) {
			// A null stack gives false instead of a NullPointerException.
			if (stack == null)
				return false;
			// Builds a one-item stack of FlyitemItem.block only to compare its item with the given
			// stack's item. Count and other stack data play no part.
			if (new ItemStack(FlyitemItem.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
	}

	public static class Modelrabbit extends EntityModel<Entity> {
		private final ModelRenderer rearFootLeft;
		private final ModelRenderer rearFootRight;
		private final ModelRenderer haunchLeft;
		private final ModelRenderer haunchRight;
		private final ModelRenderer body;
		private final ModelRenderer frontLegLeft;
		private final ModelRenderer frontLegRight;
		private final ModelRenderer head;
		private final ModelRenderer earRight;
		private final ModelRenderer earLeft;
		private final ModelRenderer tail;
		private final ModelRenderer nose;
		public Modelrabbit() {
			// These set a 64 by 32 texture size, which the UV offsets passed to each addBoxHelper
			// call below must fit inside.
			field_78090_t = 64;
			field_78089_u = 32;
			rearFootLeft = new ModelRenderer(this);
			rearFootLeft.func_78793_a(3F, 17.5F, 3.7F);
			addBoxHelper(rearFootLeft, 8, 24, -1F, 5.5F, -3.7F, 2, 1, 7, 0F,true);
			rearFootRight = new ModelRenderer(this);
			rearFootRight.func_78793_a(-3F, 17.5F, 3.7F);
			addBoxHelper(rearFootRight, 26, 24, -1F, 5.5F, -3.7F, 2, 1, 7, 0F,true);
			haunchLeft = new ModelRenderer(this);
			haunchLeft.func_78793_a(3F, 17.5F, 3.7F);
			setRotationAngle(haunchLeft, -0.3491F, 0F, 0F);
			addBoxHelper(haunchLeft, 16, 15, -1F, 0F, 0F, 2, 4, 5, 0F,true);
			haunchRight = new ModelRenderer(this);
			haunchRight.func_78793_a(-3F, 17.5F, 3.7F);
			setRotationAngle(haunchRight, -0.3491F, 0F, 0F);
			addBoxHelper(haunchRight, 30, 15, -1F, 0F, 0F, 2, 4, 5, 0F,true);
			body = new ModelRenderer(this);
			// With the pivot at z 8 and a box from z -10 of depth 10, the body spans z -2 to 8
			// before its tilt of -0.3491 radians, about -20 degrees.
			body.func_78793_a(0F, 19F, 8F);
			setRotationAngle(body, -0.3491F, 0F, 0F);
			addBoxHelper(body, 0, 0, -3F, -2F, -10F, 6, 5, 10, 0F,true);
			frontLegLeft = new ModelRenderer(this);
			frontLegLeft.func_78793_a(3F, 17F, -1F);
			// -0.1745 radians is about -10 degrees of tilt for both front legs.
			setRotationAngle(frontLegLeft, -0.1745F, 0F, 0F);
			addBoxHelper(frontLegLeft, 8, 15, -1F, 0F, -1F, 2, 7, 2, 0F,true);
			frontLegRight = new ModelRenderer(this);
			frontLegRight.func_78793_a(-3F, 17F, -1F);
			setRotationAngle(frontLegRight, -0.1745F, 0F, 0F);
			addBoxHelper(frontLegRight, 0, 15, -1F, 0F, -1F, 2, 7, 2, 0F,true);
			head = new ModelRenderer(this);
			head.func_78793_a(0F, 16F, -1F);
			addBoxHelper(head, 32, 0, -2.5F, -4F, -5F, 5, 4, 5, 0F,true);
			earRight = new ModelRenderer(this);
			earRight.func_78793_a(0F, 16F, -1F);
			// The ears turn by -0.2618 and 0.2618 radians, about 15 degrees each way, and share
			// the head's pivot.
			setRotationAngle(earRight, 0F, -0.2618F, 0F);
			addBoxHelper(earRight, 58, 0, -2.5F, -9F, -1F, 2, 5, 1, 0F,true);
			earLeft = new ModelRenderer(this);
			earLeft.func_78793_a(0F, 16F, -1F);
			setRotationAngle(earLeft, 0F, 0.2618F, 0F);
			addBoxHelper(earLeft, 52, 0, 0.5F, -9F, -1F, 2, 5, 1, 0F,true);
			tail = new ModelRenderer(this);
			tail.func_78793_a(0F, 20F, 7F);
			setRotationAngle(tail, -0.3491F, 0F, 0F);
			addBoxHelper(tail, 52, 6, -1.5F, -1.5F, 0F, 3, 3, 2, 0F,true);
			nose = new ModelRenderer(this);
			nose.func_78793_a(0F, 16F, -1F);
			addBoxHelper(nose, 32, 9, -0.5F, -2.5F, -5.5F, 1, 1, 1, 0F,true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws all twelve parts in this order with the same light, overlay and colour values.
			rearFootLeft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rearFootRight.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			haunchLeft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			haunchRight.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			frontLegLeft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			frontLegRight.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			earRight.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			earLeft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			nose.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z into the three angle fields of the part. The animation below writes
		 * the same fields directly: field_78796_g for the rear feet and field_78795_f for the
		 * front legs.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Only the two rear feet and the two front legs are updated each frame. The other eight
		 * parts keep the angles set in the constructor.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Adding π to the right foot puts it in opposite phase. For example, at limbSwing = 0,
			// cos gives 1, so the left foot gets limbSwingAmount and the right foot gets
			// -limbSwingAmount.
			this.rearFootLeft.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.rearFootRight.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			// The front legs swing opposite each other at a rate of 1.0, which is faster than the
			// 0.6662 used for the rear feet. Both scale with limbSwingAmount, so at
			// limbSwingAmount = 0 they stay still.
			this.frontLegLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.frontLegRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer target, int u, int v, float x, float y, float z, int sizeU, int sizeV, int sizeW, float scale) {
		// Passes the part's current field_78809_i as the mirror flag, so that flag is left
		// unchanged.
		addBoxHelper(target, u, v, x, y, z, sizeU, sizeV, sizeW, scale,target.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer target, int u, int v, float x, float y, float z, int sizeU, int sizeV, int sizeW, float scale, boolean mirror) {
		// The flag is written before the box call, so that call runs with the value passed in.
		// Every constructor call above passes true.
		target.field_78809_i = mirror;
		target.func_217178_a("", x, y, z, sizeU, sizeV, sizeW, scale, u, v);
	}
}
