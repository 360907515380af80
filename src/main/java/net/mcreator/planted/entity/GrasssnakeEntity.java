/*
 * Defines a hostile snake mob and wires it into the game: the element builds its entity type and
 * spawn egg, adds it to the dark forest spawn list and registers a client renderer. The static
 * entity field is the shared state tying the parts together; initElements must assign it before
 * the suppliers, spawn setup, renderer or packet constructor read it. CustomEntity holds AI goals
 * and attribute values. The nested model builds a flat body from one-unit-tall boxes via the
 * addBoxHelper overloads, and the renderer draws it with a fixed texture.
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
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class GrasssnakeEntity extends PlantedModElements.ModElement
{
	/**
	 * Raw type, null until initElements runs; every other member of the file reads it from here.
	 */
	public static EntityType entity = null;

	public GrasssnakeEntity(PlantedModElements instance)
	{
		super(instance, 133);

		// Registering this instance on the mod bus is what lets registerModels below receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements()
	{
		// The custom client factory points at the packet constructor, so clients rebuild the
		// entity from the spawn packet sent by func_213297_N.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("grasssnake").setRegistryName("grasssnake");
		// Lambdas read the static field when invoked, not when added, so they see the type
		// assigned just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("grasssnake"));
	}

	@Override
	public void init(FMLCommonSetupEvent event)
	{
		for(Biome biome : ForgeRegistries.BIOMES.getValues())
		{
			boolean biomeCriteria = false;
			// ResourceLocation without a namespace defaults to minecraft, so only the vanilla dark
			// forest key matches and every other biome is skipped.
			if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest")))
				biomeCriteria = true;
			if(!biomeCriteria)
				continue;
			// Weight 35 with group size 1 to 1, so each spawn attempt places a single snake.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 35, 1, 1));
		}

		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event)
	{
		// Shadow size 0.5; the anonymous renderer ignores its entity argument and returns the same
		// texture for every snake.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelcustom_snake(), 0.5f)
			{
				@Override
				public ResourceLocation func_110775_a(Entity entity)
				{
					return new ResourceLocation("planted:textures/snake2.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity
	{
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world)
		{
			// The packet contents are not read; the type comes from the static field, which must
			// already be set on the client.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world)
		{
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N()
		{
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r()
		{
			super.func_184651_r();
			// Lower priority numbers are preferred, so attacking outranks wandering, looking
			// around and swimming in field_70714_bg.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// Placed in field_70715_bh, separate from the movement goals above, so it is ranked
			// only against that selector's goals.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt()
		{
			return CreatureAttribute.field_223222_a_;
		}
		
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn)
		{
			// Delegates unchanged to the inherited behaviour.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G()
		{
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds)
		{
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR()
		{
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP()
		{
			return 1.0F;
		}

		@Override
		protected void func_110147_ax()
		{
			super.func_110147_ax();
			// These first three attributes are only given base values when the parent already
			// created them; a missing one is silently left out.
			if(this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if(this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
			if(this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if(this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}
	
	public static class Modelcustom_snake extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		public Modelcustom_snake() {
			field_78090_t = 16;
			field_78089_u = 16;
			bone = new ModelRenderer(this);
			// All three bones pivot at height 24, with bone2 and bone3 shifted back along z by 9
			// and 11 so their boxes line up into one chain.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each box is 1 unit tall at y -1, so the whole body lies flat just above the pivot
			// height.
			addBoxHelper(bone, 10, 11, 0.0F, -1.0F, -1.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone, 0, 13, -1.0F, -1.0F, 6.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone, 0, 4, -3.0F, -1.0F, 1.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 6, -3.0F, -1.0F, 2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(bone, 8, 8, -3.0F, -1.0F, 5.0F, 3, 1, 1, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 24.0F, -9.0F);
			addBoxHelper(bone2, 6, 10, 0.0F, -1.0F, 6.0F, 1, 1, 2, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(1.0F, 24.0F, -11.0F);
			addBoxHelper(bone3, 0, 10, -1.0F, -1.0F, -1.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone3, 9, 2, -1.0F, -1.0F, 6.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone3, 5, 6, -3.0F, -1.0F, 1.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(bone3, 0, 0, -3.0F, -1.0F, 2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(bone3, 5, 0, -3.0F, -1.0F, 5.0F, 3, 1, 1, 0.0F, false);
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Each bone gets the same light, overlay and colour, so all three parts are tinted and
			// lit alike.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Not called anywhere.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current field_78809_i back in, so this overload keeps whatever
		// mirror value an earlier call left behind.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The assignment persists on the renderer after the box is added, so later short-overload
		// calls on the same renderer inherit it.
		renderer.field_78809_i = mirror;
		// The box is added with an empty name; offsets come from x,y,z, sizes from dx,dy,dz, and
		// texture placement from texU,texV.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
