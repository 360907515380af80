/*
 * Defines a hostile mob type, its spawn egg, a projectile type it fires, a client renderer for
 * both and the mob's box model. initElements must run first: it stores the mob type in the static
 * entity field, which init, registerModels and the packet constructor then read. The projectile
 * type is built only inside a supplier and comes back through the @ObjectHolder field arrow.
 * CustomEntity fires ArrowCustomEntity instances at players, and runs two procedures on death and
 * on initial spawn.
 */
package net.cynerex.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.cynerex.PlantedModElements;
import net.cynerex.procedures.DevlishProcedure;
import net.cynerex.procedures.SnapperEntityDiesProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MagmaCubeEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
import net.minecraftforge.registries.ObjectHolder;

@PlantedModElements.ModElement.Tag
public class SnapperEntity extends PlantedModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn-egg supplier, biome spawn entries, renderer
	 * registration and packet constructor all read it later.
	 */
	public static EntityType entity = null;
	/**
	 * Forge injects the registered type into this final field after registration; the name matches
	 * the registry name given to the projectile type in initElements.
	 */
	@ObjectHolder("planted:entitybulletsnapper")
	public static final EntityType arrow = null;
	public SnapperEntity(PlantedModElements instance) {
		super(instance, 81);
		// Registration on the mod event bus is what gets registerModels, marked @SubscribeEvent,
		// called.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("snapper").setRegistryName("snapper");
		// These suppliers read the static field only when invoked, so they see the type assigned
		// just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("snapper"));
		
		// Unlike the mob, this type is built inside the supplier and stored nowhere here, so other
		// code reaches it only through the arrow field.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletsnapper").setRegistryName("entitybulletsnapper"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome gets a MONSTER entry with weight 20 and a group size of 4 to 4.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 4, 4));
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every instance of the mob draws Modelchest with one fixed texture and a shadow size of
		// 0.5.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelchest(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("planted:textures/devilsnapper.png");
				}
			};
		});
		// The projectile is drawn as a flat sprite of the item it reports through IRendersAsItem.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * The model is a single part named chest made of three boxes on a 64 by 64 texture.
	 */
	public static class Modelchest extends EntityModel<Entity> {
		private final ModelRenderer chest;

		public Modelchest() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, 16.0F, 0.0F);
			// About minus pi radians about z, a half turn, so the boxes defined below appear
			// flipped.
			setRotationAngle(chest, 0.0F, 0.0F, -3.1416F);
			addBoxHelper(chest, 0, 0, -1.0F, -1.0F, 7.0F, 2, 4, 1, 0.0F, false);
			addBoxHelper(chest, 0, 0, -7.0F, 1.0F, -7.0F, 14, 5, 14, 0.0F, false);
			// This box takes texture offset 0, 19, so its faces come from a separate area of the
			// 64 by 64 texture than the two boxes at 0, 0.
			addBoxHelper(chest, 0, 19, -7.0F, -8.0F, -7.0F, 14, 10, 14, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			chest.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * All three angles are overwritten, not added to.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The whole body follows head yaw and pitch, converted from degrees by dividing by 180
		 * over pi; for example a yaw of 90 becomes about 1.571.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.chest.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.chest.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	public static class CustomEntity extends MagmaCubeEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored; the client-side instance takes its type from the
			// static entity field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 0;
			this.func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Inherited goals are kept and these are added on top; leap and ranged attack share
			// priority 1, and player targeting has priority 2.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new LeapAtTargetGoal(this, 0.5F));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Arguments 1.25, 20 and 10 are the move speed, the attack interval and the maximum
			// attack range.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				// The overridden check simply returns the result of func_75250_a, so both checks
				// give the same answer.
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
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
			return 1f;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Super runs first, then the procedure gets the position read afterwards, as boxed
			// doubles under x, y, z, and the world under world.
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
				SnapperEntityDiesProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData livingdata, CompoundNBT tag) {
			// The procedure runs after super with the entity under key entity, and super's return
			// value is passed back unchanged.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", this);
				DevlishProcedure.executeProcedure(dependencies);
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only when already present; a missing one is
			// skipped.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered if absent, so the unconditional set on the next line
			// never gets a null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

        @Override
        public void func_82196_d(LivingEntity target, float distFactor) {
                // The projectile's constructor receives this mob as its shooter.
                final ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, this.field_70170_p);

		// Aim slightly below the target's eyes
                final double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
                // These are horizontal offsets only. Height is handled separately in aimY, so the
                // lob term depends only on ground distance.
                final double dx = target.func_226277_ct_() - this.func_226277_ct_();
                // For dx 6 and dz 8 the value under the function is 36 + 64 = 100, a ground
                // distance of 10, so the vertical component gains 10 times 0.2 = 2.0.
                final double dz = target.func_226281_cx_() - this.func_226281_cx_();

		// Lob the shot higher the further away the target is; velocity 1.6, inaccuracy 12
                entityarrow.func_70186_c(
                                dx, 
                                aimY - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, 
                                dz, 
                                1.6F, 
                                12.0F);

		// The projectile is added to the world only after its direction and speed are set.
		this.field_70170_p.func_217376_c(entityarrow);
        }
	}

	/**
	 * Outside the client the IRendersAsItem interface is stripped, so only the client sees this
	 * class as item-rendered.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
        public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // Like the mob's packet constructor, this one ignores the packet and uses the static
            // arrow type.
            super(arrow, world);
        }

        public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
            super(type, world);
        }

        public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
            super(type, x, y, z, world);
        }

        public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
            super(type, entity, world);
        }

        @Override
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @OnlyIn(Dist.CLIENT)
        @Override
        public ItemStack func_184543_l() {
            // Both item methods return one item of the same kind, so the rendered sprite and the
            // other returned stack match.
            return new ItemStack(Items.field_151045_i, 1);
        }

        @Override
        protected ItemStack func_184550_j() {
            return new ItemStack(Items.field_151045_i, 1);
        }
    }

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int textureOffX, int textureOffY, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, textureOffX, textureOffY, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int textureOffX, int textureOffY, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer, so it also applies to later boxes added without an
		// explicit mirror value.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, textureOffX, textureOffY);
	}
}
