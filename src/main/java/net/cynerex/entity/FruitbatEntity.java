/*
 * Defines a flying mob for the mod element framework. initElements builds the EntityType into the
 * static entity field and queues it, plus a spawn egg, for registration. init adds it to the
 * ambient spawn lists of three jungle biomes and sets its placement rule. registerModels binds a
 * client renderer that uses the Modelbat geometry and a fixed texture. The static entity field is
 * read by every later step, including CustomEntity's packet constructor, so initElements must run
 * first.
 */
package net.cynerex.entity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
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
public class FruitbatEntity extends PlantedModElements.ModElement {
	/**
	 * Null until initElements assigns it. The registration suppliers, the spawn setup, the
	 * renderer binding and the packet constructor all read it when they run, not when they are
	 * created.
	 */
	public static EntityType entity = null;
	public FruitbatEntity(PlantedModElements instance) {
		super(instance, 39);
		// Registering this instance on the mod event bus is what lets registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Uses the ambient classification, tracking range 64 and update interval 3. The custom
		// client factory sends spawn packets to CustomEntity's packet constructor. "fruitbat" is
		// used both as the type name and as the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("fruitbat").setRegistryName("fruitbat");
		// The supplier reads entity when it is called, so it returns the type built on the line
		// above.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier, so it picks up the assigned entity only when
		// registration invokes it.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("fruitbat"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome is checked against three keys, and a biome matching none is skipped. If no
		// registered biome matches, no spawn entry is added anywhere. A ResourceLocation without a
		// namespace resolves to the minecraft namespace.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_edge")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds a spawn entry with weight 20 and groups of 1 to 2, placed in the ambient list
			// to match the classification set on the type.
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 20, 1, 2));
		}
		// Placement is registered once after the loop, however many biomes matched.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// Shadow size is 0.5. The anonymous renderer returns the same texture for every
			// entity.
			return new MobRenderer(renderManager, new Modelbat(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("planted:textures/fruitbat.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Runs on the client through the custom client factory. It ignores the packet and builds
		 * from the static entity, so it depends on initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;

			this.func_94061_f(false);

			// Swapping in a flying controller and navigator lets the movement goals below path in
			// three dimensions instead of along the ground.
			field_70765_h = new FlyingMovementController(this, 10, true);
			field_70699_by = new FlyingPathNavigator(this, world);

		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is what the client factory turns into a CustomEntity
			// through the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The integers passed with each goal are priorities, and lower numbers win. Fleeing
			// players within 6 blocks comes first, at speed 1 when far and 1.2 when close.
			this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, PlayerEntity.class, 6, 1, 1.2));
			// Speed 0.8 with an execution chance of 20. The override replaces ground-based target
			// picking with a point anywhere in a cube around the bat.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// nextFloat returns a value in [0,1), so each axis offset lies in [-16,16).
					// For example, 0.75 gives (1.5 - 1) * 16 = 8 blocks and 0.25 gives -8. The y
					// axis is included, so targets can be above or below the bat.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
		}

		@Override
		public net.minecraft.entity.CreatureAttribute func_70668_bt() {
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
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Sounds are looked up by key in the sound registry, and a key without a namespace
			// resolves under minecraft.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		// No fall damage
		@Override
		public boolean func_225503_b_(float l, float d) {
			return false;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if already present, so a missing one is
			// skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// These two are registered first when absent, so the set on the following line never
			// dereferences null. Their values are 3 and 0.4.
			if(this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if(this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity always stays off, whatever is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			// Runs after super on every call, so any change made during super is reverted through
			// the override above.
			super.func_70636_d();

			//The below code will make the element fly

			this.func_189654_d(true);
		}
	}

	public static class Modelbat extends EntityModel<Entity> {
		/**
		 * Head and body are the roots. The ears hang under head, and the wings and their tips
		 * under body, all linked in the constructor.
		 */
		private final ModelRenderer head;
		private final ModelRenderer rightEar;
		private final ModelRenderer leftEar;
		private final ModelRenderer body;
		private final ModelRenderer rightWing;
		private final ModelRenderer rightWingTip;
		private final ModelRenderer leftWing;
		private final ModelRenderer leftWingTip;

		public Modelbat() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			// addBoxHelper takes texture offsets texU/texV, a corner x,y,z, sizes dx,dy,dz and
			// delta. Here that gives a 6x6x6 cube spanning -3 to 3 on each axis.
			addBoxHelper(head, 0, 0, -3.0F, -3.0F, -3.0F, 6, 6, 6, 0.0F, false);

			rightEar = new ModelRenderer(this);
			rightEar.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(rightEar);
			addBoxHelper(rightEar, 24, 0, -4.0F, -6.0F, -2.0F, 3, 4, 1, 0.0F, false);

			leftEar = new ModelRenderer(this);
			leftEar.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(leftEar);
			// Mirrors the right ear with the same texture offsets and mirror set to true. The
			// 3-wide box spans 1..4 instead of -4..-1.
			addBoxHelper(leftEar, 24, 0, 1.0F, -6.0F, -2.0F, 3, 4, 1, 0.0F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			// 0.5236 is about π/6 and is passed as the first of the three values.
			setRotationAngle(body, 0.5236F, 0.0F, 0.0F);
			addBoxHelper(body, 0, 16, -3.0F, 4.0F, -3.0F, 6, 12, 6, 0.0F, false);
			// A 10x16x1 plate starting at y 16, directly below the 12-tall box that spans y 4 to
			// 16.
			addBoxHelper(body, 0, 34, -5.0F, 16.0F, 0.0F, 10, 16, 1, 0.0F, false);

			rightWing = new ModelRenderer(this);
			rightWing.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(rightWing, 0.0F, -0.1745F, 0.0F);
			body.func_78792_a(rightWing);
			addBoxHelper(rightWing, 42, 0, -12.0F, 1.0F, 1.5F, 10, 16, 1, 0.0F, false);

			rightWingTip = new ModelRenderer(this);
			// The tip's pivot equals the wing box's corner (-12, 1, 1.5), and the tip box extends
			// 8 further outward in x from there.
			rightWingTip.func_78793_a(-12.0F, 1.0F, 1.5F);
			setRotationAngle(rightWingTip, 0.0F, -0.2618F, 0.0F);
			rightWing.func_78792_a(rightWingTip);
			addBoxHelper(rightWingTip, 24, 16, -8.0F, 1.0F, 0.0F, 8, 12, 1, 0.0F, false);

			leftWing = new ModelRenderer(this);
			leftWing.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(leftWing, 0.0F, 0.1745F, 0.0F);
			body.func_78792_a(leftWing);
			addBoxHelper(leftWing, 42, 0, 2.0F, 1.0F, 1.5F, 10, 16, 1, 0.0F, true);

			leftWingTip = new ModelRenderer(this);
			// Mirrors the right tip, with the pivot at +12 and the box running 0..8 in x instead
			// of -8..0.
			leftWingTip.func_78793_a(12.0F, 1.0F, 1.5F);
			setRotationAngle(leftWingTip, 0.0F, 0.2618F, 0.0F);
			leftWing.func_78792_a(leftWingTip);
			addBoxHelper(leftWingTip, 24, 16, 0.0F, 1.0F, 0.0F, 8, 12, 1, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only head and body are passed here; the ears and wings are reached through the links
			// made in the constructor.
			ImmutableList.of(head, body).forEach((modelRenderer) -> {
				modelRenderer.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			});
		}

		/**
		 * Overwrites all three values on the renderer. It does not add to them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians, so a yaw of 90 gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both wing values are scaled by limbSwingAmount, so both are 0 when it is 0. The
			// tip's argument is shifted by π relative to the wing's.
			this.leftWingTip.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftWing.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag, so this box inherits whatever the last
		// 10-argument call set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set first so the box created on the next line picks it up. It then stays on
		// the renderer for later calls.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
