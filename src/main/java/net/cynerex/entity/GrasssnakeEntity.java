/*
 * Registers a hostile mob with the mod, along with its spawn egg, its dark-forest spawning and its
 * client-side renderer, and defines its behaviour and its flat three-part model. The constructor
 * hooks the element into the mod event bus. initElements builds the static entity type, and every
 * later step reads that field, so it must run before init, registerModels or any spawn.
 * CustomEntity carries AI goals, sounds and attributes. Modelcustom_snake assembles its boxes
 * through the two addBoxHelper overloads.
 */
package net.cynerex.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class GrasssnakeEntity extends PlantedModElements.ModElement {

    /**
     * Stays null until initElements runs, and the suppliers, spawn rules, renderer and packet
     * constructor all read it from here.
     */
    public static EntityType entity = null;

    public GrasssnakeEntity(PlantedModElements instance) {
        super(instance, 133);
        // Registering on the mod bus is what lets the @SubscribeEvent registerModels method
        // receive the ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // The hitbox is 0.6 wide and 1.8 tall, the entity is tracked within 64 blocks with updates
        // every 3 ticks, and the type is built and registered under the id grasssnake.
        entity = EntityType.Builder
                .<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
                .setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
                .func_206830_a("grasssnake").setRegistryName("grasssnake");
        // Both entries are suppliers, so the entity field is read when the registry asks for it,
        // after it has been assigned here.
        elements.entities.add(() -> entity);
        elements.items.add(
                () -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
                        .setRegistryName("grasssnake"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // A ResourceLocation without a namespace defaults to minecraft, so only
        // minecraft:dark_forest passes the check and every other biome is skipped.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            boolean biomeCriteria = false;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest")))
                biomeCriteria = true;
            if (!biomeCriteria)
                continue;
            // Weight 35 with minimum and maximum group sizes of 1 means each successful roll
            // spawns exactly one snake among the biome's monster entries.
            biome.func_76747_a(EntityClassification.MONSTER)
                    .add(new Biome.SpawnListEntry(entity, 35, 1, 1));
        }

        // Spawns must stand on the ground, and height is measured by the motion-blocking heightmap
        // that ignores leaves, so snakes are not placed on tree canopies.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(entity,
                renderManager -> new MobRenderer(renderManager, new Modelcustom_snake(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The same texture is returned whatever entity is passed in, so all snakes
                        // look identical.
                        return new ResourceLocation("planted:textures/snake2.png");
                    }
                });
    }

    public static class CustomEntity extends MonsterEntity {

        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // The spawn packet itself is ignored, and the client copy is built from the static
            // type, which must already be set.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            // Killing the mob gives no experience.
            field_70728_aV = 0;
            // AI is explicitly left enabled, so the goals registered below actually run.
            func_94061_f(false);
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Forge's spawning packet makes the client construct the entity through the custom
            // client factory, which is the packet constructor above.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Goal priorities go from 1 to 5, and a lower number wins when goals compete for the
            // same controls, so attacking takes precedence over wandering, looking around and
            // swimming.
            this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
            this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
            // This goes into the target selector rather than the goal selector, so the snake picks
            // as its target whatever hurt it, and the melee goal then pursues that target.
            this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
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
            // Sounds play at full base volume.
            return 1;
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each base value is set only if the attribute exists, so an absent attribute is
            // skipped instead of raising a NullPointerException: speed 0.3, health 8, armour 0.
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            // attack damage is not registered on every mob, so add it before setting it
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            // This runs unconditionally because the preceding check guarantees attack damage is
            // registered, and it sets the damage to 5.
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
        }
    }

    public static class Modelcustom_snake extends EntityModel<Entity> {
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;

        public Modelcustom_snake() {
            // The texture is 16 by 16 pixels, so every box's UV footprint of 2*(dx+dz) by dy+dz
            // must fit: the first box at (10,11) sized 1,1,2 uses columns 10 to 16 and rows 11 to
            // 14.
            field_78090_t = 16;
            field_78089_u = 16;

            bone = new ModelRenderer(this);
            // A pivot at y 24 sits at the model's floor, so boxes from y -1 with height 1 form a
            // one-pixel-thick body lying flat on the ground.
            bone.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(bone, 10, 11, 0.0F, -1.0F, -1.0F, 1, 1, 2, 0.0F, false);
            addBoxHelper(bone, 0, 13, -1.0F, -1.0F, 6.0F, 1, 1, 2, 0.0F, false);
            // Offsets are relative to the pivot, so this box spans x from -3 to 1 and z from 1 to
            // 2.
            addBoxHelper(bone, 0, 4, -3.0F, -1.0F, 1.0F, 4, 1, 1, 0.0F, false);
            addBoxHelper(bone, 0, 6, -3.0F, -1.0F, 2.0F, 1, 1, 3, 0.0F, false);
            addBoxHelper(bone, 8, 8, -3.0F, -1.0F, 5.0F, 3, 1, 1, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 24.0F, -9.0F);
            addBoxHelper(bone2, 6, 10, 0.0F, -1.0F, 6.0F, 1, 1, 2, 0.0F, false);

            bone3 = new ModelRenderer(this);
            // This part is pivoted 11 units back and 1 unit sideways, so its first box spans z
            // from -12 to -10 in model space.
            bone3.func_78793_a(1.0F, 24.0F, -11.0F);
            addBoxHelper(bone3, 0, 10, -1.0F, -1.0F, -1.0F, 1, 1, 2, 0.0F, false);
            addBoxHelper(bone3, 9, 2, -1.0F, -1.0F, 6.0F, 1, 1, 2, 0.0F, false);
            addBoxHelper(bone3, 5, 6, -3.0F, -1.0F, 1.0F, 3, 1, 1, 0.0F, false);
            addBoxHelper(bone3, 0, 0, -3.0F, -1.0F, 2.0F, 1, 1, 3, 0.0F, false);
            addBoxHelper(bone3, 5, 0, -3.0F, -1.0F, 5.0F, 3, 1, 1, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                                   float red, float green, float blue, float alpha) {
            // All three parts are drawn with the same transform, light, overlay and colour, with
            // no per-part tint.
            bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bone2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bone3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes the three rotation angle fields of the given part directly.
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
        // Passes the renderer's current mirror flag back in, so the flag is left as it was.
        addBoxHelper(renderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The mirror flag is stored on the renderer and stays set for any boxes added after this
        // one.
        renderer.field_78809_i = mirror;
        // The box is added at the given offset and size, inflated by delta, using the supplied
        // texture offset.
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
    }
}
