/*
 * Registers a flying ambient mob, its spawn egg, its jungle spawning and its client-side model.
 * initElements builds the static entity type, and the CustomEntity constructors, the spawn egg,
 * the spawn entries and the renderer all read it, so initElements must run before init and before
 * any entity is created. CustomEntity replaces its movement controller and path navigator with
 * flying ones, wanders toward random points in a cube around itself, flees players and keeps
 * gravity forced off. Modelbat builds a tree of boxes under two roots, head and body, and the
 * addBoxHelper pair adds each box with a mirror flag.
 */
package net.mcreator.planted.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.mcreator.planted.PlantedModElements;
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

@PlantedModElements.ModElement.Tag
public class FruitbatEntity extends PlantedModElements.ModElement {
	/**
	 * Stays null until initElements runs; each lambda and constructor below reads it at call time,
	 * not when it is created.
	 */
	public static EntityType entity = null;
	public FruitbatEntity(PlantedModElements instance) {
		super(instance, 39);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory pairs with the packet from func_213297_N, so clients build the
		// entity through the FMLPlayMessages.SpawnEntity constructor.
		entity = (EntityType.Builder.<FruitbatEntity.CustomEntity>func_220322_a(FruitbatEntity.CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FruitbatEntity.CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("fruitbat").setRegistryName("fruitbat");
		// Suppliers delay reading entity, so registration gets the value assigned just above
		// rather than the initial null.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("fruitbat"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only the biomes keyed jungle_hills, jungle or jungle_edge get a spawn entry; every other
		// biome hits the continue.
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
			// Spawn entry with weight 20 and groups of one to two.
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 20, 1, 2));
		}
		// Placement rules use NO_RESTRICTIONS and reuse the MobEntity predicate, and they are
		// registered once after the biome loop.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
  @SubscribeEvent
  @OnlyIn(Dist.CLIENT)
  public void registerModels(ModelRegistryEvent event) {
    RenderingRegistry.registerEntityRenderingHandler(entity,
        renderManager -> new MobRenderer(renderManager, new Modelbat(), 0.5f) {
          @Override
          public ResourceLocation func_110775_a(Entity entity) {
            return new ResourceLocation("planted:textures/fruitbat.png");
          }
        });
  }
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static type, so a client can only build this entity after
			// initElements has set entity.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// The flying controller and navigator replace the ones the superclass constructor set
			// up, so pathing and wandering work in three dimensions.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Flees players that come within 6 blocks, at speed 1 when farther away and 1.2 when
			// close.
			this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, PlayerEntity.class, 6, 1, 1.2));
			// Wandering at speed 0.8 with a chance value of 20; the override below replaces how
			// the target is chosen.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each component of the target adds (nextFloat() * 2 - 1) * 16, an offset in
					// [-16, 16); for example, nextFloat() = 0.75 gives (1.5 - 1) * 16 = +8. The
					// vertical component is shifted the same way, which lets the bat pick points
					// above or below itself.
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
		// Takes no fall damage.
		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These three attributes are only set when the superclass already provides them, and
			// otherwise they are skipped.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// These two attributes are registered first when missing, so the unconditional set on
			// the next line cannot hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4);
		}
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
		// Gravity always stays off, whatever is requested.
		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored and true is always passed to super.
			super.func_189654_d(true);
		}
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied after every super call, so anything the superclass does during the call
			// cannot leave this flag cleared.
			this.func_189654_d(true);
		}
	}


  /**
   * Parts are joined into a parent-child tree: the ears hang from head, the wings from body, and
   * each tip from its wing. Children move with their parents' rotation and are drawn only through
   * them.
   */
  public static class Modelbat extends EntityModel<Entity> {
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
      // Head is a 6x6x6 cube centred on the pivot, from -3 to +3 on each axis.
      addBoxHelper(this.head, 0, 0, -3.0F, -3.0F, -3.0F, 6, 6, 6, 0.0F, false);
  
      rightEar = new ModelRenderer(this);
      rightEar.func_78793_a(0.0F, 0.0F, 0.0F);
      head.func_78792_a(rightEar);
      addBoxHelper(this.rightEar, 24, 0, -4.0F, -6.0F, -2.0F, 3, 4, 1, 0.0F, false);
  
      leftEar = new ModelRenderer(this);
      leftEar.func_78793_a(0.0F, 0.0F, 0.0F);
      head.func_78792_a(leftEar);
      // Reuses the right ear's texture offset (24, 0) with mirroring on, so one texture region
      // serves both ears.
      addBoxHelper(this.leftEar, 24, 0, 1.0F, -6.0F, -2.0F, 3, 4, 1, 0.0F, true);
  
      body = new ModelRenderer(this);
      body.func_78793_a(0.0F, 0.0F, 0.0F);
      // 0.5236 rad is 30 degrees; the wings are children of body, so they inherit this tilt.
      setRotationAngle(body, 0.5236F, 0.0F, 0.0F);
      addBoxHelper(this.body, 0, 16, -3.0F, 4.0F, -3.0F, 6, 12, 6, 0.0F, false);
      // The second box hangs below the first: the torso spans y 4 to 16, and this flat 10x16x1
      // panel starts at y 16.
      addBoxHelper(this.body, 0, 34, -5.0F, 16.0F, 0.0F, 10, 16, 1, 0.0F, false);
  
      rightWing = new ModelRenderer(this);
      rightWing.func_78793_a(0.0F, 0.0F, 0.0F);
      // Opposite yaws of -0.1745 and 0.1745 rad (about 10 degrees each) angle the two wings
      // symmetrically.
      setRotationAngle(rightWing, 0.0F, -0.1745F, 0.0F);
      body.func_78792_a(rightWing);
      addBoxHelper(this.rightWing, 42, 0, -12.0F, 1.0F, 1.5F, 10, 16, 1, 0.0F, false);
  
      rightWingTip = new ModelRenderer(this);
      // The pivot sits at (-12, 1, 1.5), the wing box's starting corner, so the tip hinges at the
      // wing's outer edge; the left tip mirrors this at x = +12.
      rightWingTip.func_78793_a(-12.0F, 1.0F, 1.5F);
      setRotationAngle(rightWingTip, 0.0F, -0.2618F, 0.0F);
      rightWing.func_78792_a(rightWingTip);
      addBoxHelper(this.rightWingTip, 24, 16, -8.0F, 1.0F, 0.0F, 8, 12, 1, 0.0F, false);
  
      leftWing = new ModelRenderer(this);
      leftWing.func_78793_a(0.0F, 0.0F, 0.0F);
      setRotationAngle(leftWing, 0.0F, 0.1745F, 0.0F);
      body.func_78792_a(leftWing);
      addBoxHelper(this.leftWing, 42, 0, 2.0F, 1.0F, 1.5F, 10, 16, 1, 0.0F, true);
  
      leftWingTip = new ModelRenderer(this);
      leftWingTip.func_78793_a(12.0F, 1.0F, 1.5F);
      setRotationAngle(leftWingTip, 0.0F, 0.2618F, 0.0F);
      leftWing.func_78792_a(leftWingTip);
      addBoxHelper(this.leftWingTip, 24, 16, 0.0F, 1.0F, 0.0F, 8, 12, 1, 0.0F, true);
    }
  
    @Override
    public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
      // Rendering the two roots also draws every child part through the tree built in the
      // constructor.
      head.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
      body.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
    }
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
      modelRenderer.field_78795_f = x;
      modelRenderer.field_78796_g = y;
      modelRenderer.field_78808_h = z;
    }
    @Override
    public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
      // Dividing degrees by 180/π gives radians; a netHeadYaw of 90 becomes about 1.5708.
      this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
      head.field_78795_f = headPitch / (180F / (float) Math.PI);
          // Adding π inverts the cosine, so the tip swings in the opposite phase to its wing. Both
          // swings scale with limbSwingAmount and are 0 when it is 0.
          this.leftWingTip.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
          this.leftWing.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
    }
  }

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag, so the other overload writes the same value
		// back and the flag stays unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after this call, so later boxes added to the same
		// part through the short overload keep this mirroring.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
