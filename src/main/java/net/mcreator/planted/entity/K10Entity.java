/*
 * Defines a small monster with its own box model and registers it. initElements builds the entity
 * type into the static entity field and queues suppliers for it and for a spawn egg. On the
 * client, registerModels pairs that type with a MobRenderer that draws Modelcustom_mode with a
 * fixed texture. CustomEntity extends MonsterEntity with added goals, fixed sounds, set attribute
 * values and one extra item on drop. Modelcustom_mode builds five parts once through addBoxHelper,
 * draws them all on each render call and swings only the two arms, and it needs initElements to
 * have set entity first.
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
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
public class K10Entity extends PlantedModElements.ModElement {
	/**
	 * Null until initElements runs; registerModels and the packet constructor both read it.
	 */
	public static EntityType entity = null;

	public K10Entity(PlantedModElements instance) {
		super(instance, 86);
		// Registering on the mod event bus lets the bus call registerModels.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Classed as MONSTER; "k_1_0" is the build key and entity registry name, and below it is
		// also the spawn egg's item registry name.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("k_1_0")
						.setRegistryName("k_1_0");
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("k_1_0"));
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelcustom_mode(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("planted:textures/k10real.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and reuses the static type, so it needs initElements to have run.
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
			super.func_184651_r();
			// Added after the inherited goals from super; the lower number is preferred when goals
			// compete, and the melee goal moves at 1.2 times base speed.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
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
			// After super's drops, one extra single-item stack goes to func_199701_a_ on every
			// call, so its count does not change with looting or recentlyHitIn.
			this.func_199701_a_(new ItemStack(Items.field_196128_bn, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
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
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The last attribute is set with no guard, so a missing one is first passed to
			// func_110140_aT().func_111150_b; the next line depends on that lookup being non-null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * Owns five parts whose boxes are fixed in the constructor; afterwards only the arms'
	 * field_78795_f changes.
	 */
	public static class Modelcustom_mode extends EntityModel<Entity> {
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer arm1;
		private final ModelRenderer arm2;
		private final ModelRenderer face;
		public Modelcustom_mode() {
			field_78090_t = 64;
			field_78089_u = 64;
			leg1 = new ModelRenderer(this);
			// All five parts get the same 0, 24, 0 triple from func_78793_a, so every box shares
			// one reference point and is set apart only by its own offsets.
			leg1.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each call passes mirror false explicitly, so the 11-argument overload resets
			// field_78809_i on the part to false before adding the box.
			addBoxHelper(leg1, 0, 0, -6.0F, -1.0F, 2.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(leg1, 12, 12, -6.0F, -4.0F, -1.0F, 3, 4, 3, 0.0F, false);
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(leg2, 12, 12, 3.0F, -4.0F, -1.0F, 3, 4, 3, 0.0F, false);
			addBoxHelper(leg2, 0, 0, 3.0F, -1.0F, 2.0F, 3, 1, 1, 0.0F, false);
			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(0.0F, 24.0F, 0.0F);
			// arm1 owns only this 1x4x1 box, and its 1x1x1 box below is added to face, so that
			// small box stays still while arm1 swings; arm2 carries its matching box at -8, -5
			// itself.
			addBoxHelper(arm1, 0, 0, 7.0F, -9.0F, 0.0F, 1, 4, 1, 0.0F, false);
			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(arm2, 0, 0, -8.0F, -9.0F, 0.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(arm2, 0, 12, -8.0F, -5.0F, 0.0F, 1, 1, 1, 0.0F, false);
			face = new ModelRenderer(this);
			face.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(face, 0, 12, 7.0F, -5.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(face, 7, 12, -4.0F, -10.0F, 3.0F, 2, 2, 1, 0.0F, false);
			// The main box runs from x -6 to 6, and the 1-wide side boxes at 6 and -7 extend it,
			// so face spans x -7 to 7.
			addBoxHelper(face, 0, 0, -6.0F, -11.0F, -2.0F, 12, 7, 5, 0.0F, false);
			addBoxHelper(face, 7, 12, 2.0F, -10.0F, 3.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(face, 12, 19, -2.0F, -7.0F, 3.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(face, 0, 12, 6.0F, -10.0F, -2.0F, 1, 5, 5, 0.0F, false);
			addBoxHelper(face, 0, 12, -7.0F, -10.0F, -2.0F, 1, 5, 5, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int light, int overlay, float red, float green, float blue,
				float alpha) {
			// Draws all five parts with the caller's matrix, buffer, light, overlay and colour;
			// any rotation comes from fields the parts already hold, set by func_225597_a_.
			leg1.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			leg2.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			arm1.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			arm2.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			face.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
		}

		/**
		 * Copies x, y and z into the part's three rotation fields; func_225597_a_ writes the arms'
		 * field_78795_f directly instead.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Only the arms swing. arm1 is offset by pi, half a cycle, but with the 0.6662 rate
			// and arm2 at rate 1.0 the two drift out of step: at limbSwing = 0 arm1 gives cos(pi) *
			// limbSwingAmount = -limbSwingAmount and arm2 gives -limbSwingAmount as well. The
			// amplitude scales with limbSwingAmount, so a still mob keeps its arms still.
			this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Worked case with limbSwing = pi and limbSwingAmount = 1: arm2 gives cos(pi) * -1 =
			// 1, while arm1 gives cos(pi * 0.6662 + pi), about 0.50.
			this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

	/**
	 * Keeps mirroring as it is by passing the part's current field_78809_i back in, so the flag
	 * stays at whatever the last 11-argument call set.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag is written onto the part and never restored, so it also carries over to later
		// boxes added on that part through the 10-argument overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
