/*
 * Defines a swamp-spawning mob registered as "frog", together with its spawn egg, client renderer,
 * model and entity behaviour. initElements builds the EntityType and stores it in the static
 * entity field, which init, registerModels, both CustomEntity constructors and func_90011_a all
 * read later, so it must run first. init adds the type to one biome's spawn list and sets its
 * ground placement. CustomEntity is a TameableEntity that hunts FlyEntity.CustomEntity and accepts
 * only the FlyitemItem item in func_70877_b. The client draws it with the twelve-box Modelrabbit
 * model and one fixed texture.
 */
package net.mcreator.planted.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.planted.PlantedModElements;
import net.mcreator.planted.item.FlyitemItem;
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

@PlantedModElements.ModElement.Tag
public class FrogEntity extends PlantedModElements.ModElement {
	/**
	 * Raw-typed and null until initElements assigns it; every other reader in this file depends on
	 * that assignment having happened.
	 */
	public static EntityType entity = null;
	public FrogEntity(PlantedModElements instance) {
		super(instance, 108);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, so entities created from the
		// spawn packet sent by func_213297_N go through it; tracking range is 64 and the update
		// interval is 3.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("frog").setRegistryName("frog");
		// A supplier rather than the value, so the list reads the static field when it is
		// consumed.
		elements.entities.add(() -> entity);
		// Both egg colours are -1, and the item shares the registry name "frog" with the entity
		// type.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("frog"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome but only adds the spawn entry where the key equals the
		// plain "swamp" location, which resolves to the default namespace.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 70 with a group size fixed at 4 (minimum and maximum are both 4), added
			// to the MONSTER list to match the classification used in initElements.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 70, 4, 4));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; the shadow size passed to MobRenderer is 0.5, and func_110775_a ignores its
		// argument, so every frog uses the same texture.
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
		 * The packet's contents are not read; the call simply delegates with the static entity
		 * type.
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
			// Forge's spawning packet is needed for the custom client factory set in initElements
			// to be used on the receiving side.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The inherited goals are kept and these six are added after them.
			super.func_184651_r();
			// MeleeAttackGoal runs at speed 1.2; lower priority numbers are preferred, so
			// attacking outranks leaping, swimming, following and wandering.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// This target goal goes into field_70715_bh, while the other five go into
			// field_70714_bg.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, FlyEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, (float) 0.6));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			// Follows its owner at speed 1.4, starting beyond 4 blocks and stopping within 2.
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
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			Item item = itemstack.func_77973_b();
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_184645_a(sourceentity, hand);
			} else if (this.field_70170_p.field_72995_K) {
				retval = (this.func_70909_n() && this.func_152114_e(sourceentity)) || this.func_70877_b(itemstack);
			} else {
				// A tamed frog used by someone other than its owner gets the client's prediction as
				// its result, and nothing else happens.
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// Both heal branches need the fly item and func_110143_aJ below
						// func_110138_aP; the first heals by the item's func_219967_s amount, the
						// second falls back to a fixed 4.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(item.func_219967_s().func_221466_a());
							retval = true;
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4);
							retval = true;
						} else {
							retval = super.func_184645_a(sourceentity, hand);
						}
					} else {
						retval = this.func_70877_b(itemstack);
					}
				} else if (this.func_70877_b(itemstack)) {
					this.func_175505_a(sourceentity, itemstack);
					// one in three chance to tame; state 7 shows hearts, 6 shows smoke
					if (this.field_70146_Z.nextInt(3) == 0) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// Runs whether or not the taming roll succeeded, since the item was already
					// consumed.
					this.func_110163_bv();
					retval = true;
				} else {
					retval = super.func_184645_a(sourceentity, hand);
					// Only calls func_110163_bv when super reported the interaction as handled.
					if (retval)
						this.func_110163_bv();
				}
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are only set if already present; the last one is
			// registered when missing, so the set on the final line cannot hit null.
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
			// Creates a fresh instance from the static entity type in the same world; the cast
			// holds only because that type is built with CustomEntity::new.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			// Builds a one-item stack only to read its item, then compares items by identity, so
			// the stack's count and contents are ignored.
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
			// Each part below is placed, optionally rotated, then given one box mirrored with
			// true; setRotationAngle takes radians, so -0.3491 is about -20 degrees, -0.1745 about
			// -10 and 0.2618 about 15.
			field_78090_t = 64;
			field_78089_u = 32;
			rearFootLeft = new ModelRenderer(this);
			rearFootLeft.func_78793_a(3.0F, 17.5F, 3.7F);
			addBoxHelper(rearFootLeft, 8, 24, -1.0F, 5.5F, -3.7F, 2, 1, 7, 0.0F, true);
			rearFootRight = new ModelRenderer(this);
			rearFootRight.func_78793_a(-3.0F, 17.5F, 3.7F);
			addBoxHelper(rearFootRight, 26, 24, -1.0F, 5.5F, -3.7F, 2, 1, 7, 0.0F, true);
			haunchLeft = new ModelRenderer(this);
			haunchLeft.func_78793_a(3.0F, 17.5F, 3.7F);
			setRotationAngle(haunchLeft, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(haunchLeft, 16, 15, -1.0F, 0.0F, 0.0F, 2, 4, 5, 0.0F, true);
			haunchRight = new ModelRenderer(this);
			haunchRight.func_78793_a(-3.0F, 17.5F, 3.7F);
			setRotationAngle(haunchRight, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(haunchRight, 30, 15, -1.0F, 0.0F, 0.0F, 2, 4, 5, 0.0F, true);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 19.0F, 8.0F);
			setRotationAngle(body, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(body, 0, 0, -3.0F, -2.0F, -10.0F, 6, 5, 10, 0.0F, true);
			frontLegLeft = new ModelRenderer(this);
			frontLegLeft.func_78793_a(3.0F, 17.0F, -1.0F);
			setRotationAngle(frontLegLeft, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(frontLegLeft, 8, 15, -1.0F, 0.0F, -1.0F, 2, 7, 2, 0.0F, true);
			frontLegRight = new ModelRenderer(this);
			frontLegRight.func_78793_a(-3.0F, 17.0F, -1.0F);
			setRotationAngle(frontLegRight, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(frontLegRight, 0, 15, -1.0F, 0.0F, -1.0F, 2, 7, 2, 0.0F, true);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 16.0F, -1.0F);
			addBoxHelper(head, 32, 0, -2.5F, -4.0F, -5.0F, 5, 4, 5, 0.0F, true);
			earRight = new ModelRenderer(this);
			// Head, ears and nose share the point (0, 16, -1); the ears mirror each other with x
			// offsets -2.5 and 0.5 and y rotations of -0.2618 and 0.2618.
			earRight.func_78793_a(0.0F, 16.0F, -1.0F);
			setRotationAngle(earRight, 0.0F, -0.2618F, 0.0F);
			addBoxHelper(earRight, 58, 0, -2.5F, -9.0F, -1.0F, 2, 5, 1, 0.0F, true);
			earLeft = new ModelRenderer(this);
			earLeft.func_78793_a(0.0F, 16.0F, -1.0F);
			setRotationAngle(earLeft, 0.0F, 0.2618F, 0.0F);
			addBoxHelper(earLeft, 52, 0, 0.5F, -9.0F, -1.0F, 2, 5, 1, 0.0F, true);
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 20.0F, 7.0F);
			setRotationAngle(tail, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(tail, 52, 6, -1.5F, -1.5F, 0.0F, 3, 3, 2, 0.0F, true);
			nose = new ModelRenderer(this);
			nose.func_78793_a(0.0F, 16.0F, -1.0F);
			addBoxHelper(nose, 32, 9, -0.5F, -2.5F, -5.5F, 1, 1, 1, 0.0F, true);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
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
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The rear feet differ by a phase of Math.PI and the front legs take the same func_76134_b
		// value with opposite signs, so each pair swings opposite; if that value is 0.5 and
		// limbSwingAmount is 0.8, frontLegLeft gets -0.4 and frontLegRight 0.4.
		this.rearFootLeft.field_78796_g=MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		this.rearFootRight.field_78796_g=MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		// Assigning field_78795_f here replaces the -0.1745 tilt the constructor gave the front
		// legs whenever this method runs.
		this.frontLegLeft.field_78795_f=MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.frontLegRight.field_78795_f=MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current field_78809_i through, so that flag keeps whatever value
		// an earlier call left on it.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is assigned before func_217178_a so the box is added with it in place, and it
		// stays on the renderer for later calls; note the texture offsets move to the last two
		// arguments here.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
