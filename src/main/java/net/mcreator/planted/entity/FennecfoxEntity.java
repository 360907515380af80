/*
 * Defines a tameable desert creature, its spawning rules, AI, attributes and its seven-part client
 * model with renderer. initElements must run first because it sets the static entity field that
 * init, both CustomEntity constructors, the spawn egg supplier and registerModels all read. init
 * then adds the type to matching biomes' CREATURE spawn lists and a ground placement check. On the
 * client, registerModels binds Modelfox to that type through an anonymous MobRenderer, and
 * Modelfox builds its boxes through the shared addBoxHelper overloads.
 */
package net.mcreator.planted.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.planted.PlantedModElements;
import net.minecraft.block.material.Material;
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
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class FennecfoxEntity extends PlantedModElements.ModElement {
	/**
	 * Raw, shared type used by every other part of the element; it is null until initElements
	 * assigns it.
	 */
	public static EntityType entity = null;

	public FennecfoxEntity(PlantedModElements instance) {
		super(instance, 90);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("fennecfox").setRegistryName("fennecfox"));
		// The lambdas read the static field when the supplier runs, not when it is queued, so they
		// see the built type.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -154, -6711040, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("fennecfox"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Only the biome whose registry key equals new ResourceLocation("desert") passes, so
			// the spawn entry goes into at most that one biome.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Biome.SpawnListEntry takes weight 1 and a group size of 1 to 2.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 2));
		}
		// The placement check needs the block below pos to have Material.field_151595_p and
		// world.func_226659_b_(pos, 0) to return more than 8; for example, a value of 8 fails.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b())).func_185904_a() == Material.field_151595_p
						&& world.func_226659_b_(pos, 0) > 8);
	}

	/**
	 * Tameable mob whose interaction handling, healing and attribute values all key off the single
	 * accepted item tested by func_70877_b.
	 */
	public static class CustomEntity extends TameableEntity {
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client build the mob through the packet constructor
			// set as the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Depends on the static entity already being built; the packet itself is not read.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals at lower priority numbers take precedence in the goal selector;
			// HurtByTargetGoal goes into the separate field_70715_bh selector, so its priority 4
			// does not compete with these.
			this.field_70714_bg.func_75776_a(1, new BreedGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.0));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fox.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fox.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// Branch order matters: spawn eggs go to the superclass first, then the side check
			// decides whether state may change at all.
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			Item item = itemstack.func_77973_b();
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_184645_a(sourceentity, hand);
			} else if (this.field_70170_p.field_72995_K) {
				// On this branch nothing is consumed or changed; it only reports whether an owner
				// interaction or the accepted item would succeed.
				retval = func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack);
			} else {
				if (func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// Healing requires the owner, the accepted item and func_110143_aJ() below
						// func_110138_aP(); items passing func_219971_r heal by their own
						// func_221466_a value, others by a flat 4.
						if (item.func_219971_r() && func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(item.func_219967_s().func_221466_a());
							retval = true;
						} else if (func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4);
							retval = true;
						} else {
							retval = super.func_184645_a(sourceentity, hand);
						}
					} else {
						// A non-owner holding the accepted item gets true but nothing is consumed.
						retval = this.func_70877_b(itemstack);
					}
				} else {
					if (func_70877_b(itemstack)) {
						func_175505_a(sourceentity, itemstack);
						// nextInt(3) yields 0, 1 or 2, so func_193101_c runs on one try in three
						// on average; byte 7 is broadcast on success and byte 6 otherwise.
						if (this.field_70146_Z.nextInt(3) == 0) {
							func_193101_c(sourceentity);
							this.field_70170_p.func_72960_a(this, (byte) 7);
						} else {
							this.field_70170_p.func_72960_a(this, (byte) 6);
						}
						// func_110163_bv runs whether or not the one-in-three roll succeeded.
						this.func_110163_bv();
						retval = true;
					} else {
						retval = super.func_184645_a(sourceentity, hand);
						// Only when the superclass reports success is func_110163_bv called.
						if (retval)
							func_110163_bv();
					}
				}
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if already present, while field_111264_e is
			// added when missing, so its value is always set to 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5f);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3f);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The passed ageable is ignored; the offspring is a fresh instance of the static type
			// in this mob's world.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		/**
		 * Null or any stack whose item differs from Items.field_151103_aS gives false; stack size
		 * does not matter.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			if (new ItemStack(Items.field_151103_aS, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
	}

	/**
	 * Seven-part model on a 48 by 32 texture whose pivots and boxes are fixed in the constructor
	 * and whose head and front legs move in func_225597_a_.
	 */
	public static class Modelfox extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer leg0;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer tail;

		public Modelfox() {
			field_78090_t = 48;
			field_78089_u = 32;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 16.0F, 0.0F);
			// 1.5708 radians is about a quarter turn about x; body and tail are the only parts
			// rotated this way.
			setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
			addBoxHelper(body, 24, 15, -3.0F, -3.0F, -4.0F, 6, 11, 6, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 16.0F, -3.0F);
			// The head gets four boxes, all offset from the same pivot at (0, 16, -3), so they
			// move together when the head turns.
			addBoxHelper(head, 1, 5, -4.0F, -2.0F, -6.0F, 8, 6, 6, 0.0F, false);
			addBoxHelper(head, 8, 1, -4.0F, -7.0F, -5.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 15, 1, 2.0F, -7.0F, -5.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 6, 18, -1.0F, 2.0F, -7.0F, 2, 1, 2, 0.0F, false);
			leg0 = new ModelRenderer(this);
			// Legs sit at x of -3 and 1, paired at z of 6 and -1; the two leg texture origins,
			// (13, 24) and (4, 24), are each shared by one leg of each pair.
			leg0.func_78793_a(-3.0F, 18.0F, 6.0F);
			addBoxHelper(leg0, 13, 24, -0.005F, 2.0F, -1.0F, 2, 4, 2, 0.0F, false);
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(1.0F, 18.0F, 6.0F);
			addBoxHelper(leg1, 4, 24, 0.005F, 2.0F, -1.0F, 2, 4, 2, 0.0F, false);
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-3.0F, 18.0F, -1.0F);
			addBoxHelper(leg2, 13, 24, -0.005F, 2.0F, -1.0F, 2, 4, 2, 0.0F, false);
			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(1.0F, 18.0F, -1.0F);
			addBoxHelper(leg3, 4, 24, 0.005F, 2.0F, -1.0F, 2, 4, 2, 0.0F, false);
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 16.0F, 7.0F);
			setRotationAngle(tail, 1.5708F, 0.0F, 0.0F);
			addBoxHelper(tail, 30, 0, -2.0F, 0.0F, -2.25F, 4, 10, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Every part is drawn with the same light, overlay and colour arguments, so tinting
			// applies to the whole model.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg0.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees to radians; for example, a yaw of 90 becomes about
			// 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Only leg0 and leg1 swing, in opposite phase, scaled by limbSwingAmount; leg2, leg3
			// and the tail stay still.
			this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// Client-only handler that renders the type with Modelfox, a 0.5 shadow size and one fixed
		// texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelfox(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("planted:textures/fennecfox.png");
				}
			};
		});
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, so the result depends on earlier calls.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag stays set on the renderer after this call and carries into later boxes
		// added through the first overload; every call in Modelfox passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
