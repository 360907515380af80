/*
 * Registers a tameable desert creature with the mod's element system and supplies its behaviour
 * and client model. initElements builds the entity type and a spawn egg into shared lists. init
 * adds a desert spawn entry and a ground placement rule, and the client-only registerModels
 * attaches a renderer using Modelfox and one fixed texture. The static entity field is set in
 * initElements and read by every later step, including the packet constructor and breeding, so
 * initElements must run first. CustomEntity defines goals, attributes, sounds and an interaction
 * routine whose outcome depends on side, ownership and the held item.
 */
package net.cynerex.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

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
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class FennecfoxEntity extends PlantedModElements.ModElement {
    /**
     * Shared entity type; it stays null until initElements runs, so the spawn lists, renderer
     * registration and the packet constructor all need initElements to have run before them.
     */
    public static EntityType entity = null;

    public FennecfoxEntity(PlantedModElements instance) {
        super(instance, 90);
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // CustomEntity::new serves both as the normal factory and as the client factory for spawn
        // packets, with tracking range 64 and update interval 3; the id string and the registry
        // name are the same.
        entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                .setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("fennecfox")
                .setRegistryName("fennecfox");
        // The supplier reads the static field when it is called, not when it is created, so it
        // yields whatever entity holds at that time.
        elements.entities.add((Supplier<EntityType<?>>) () -> entity);
        // The egg is built lazily inside the supplier, with -154 and -6711040 as its two color
        // arguments and the same registry name as the entity.
        elements.items.add(() -> new SpawnEggItem(entity, -154, -6711040,
                new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("fennecfox"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Every registered biome is scanned, but only the one whose key equals the desert location
        // reaches the add; all others hit the continue.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            boolean biomeCriteria = false;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
                biomeCriteria = true;
            if (!biomeCriteria)
                continue;
            // The spawn entry has weight 1 and groups of 1 to 2.
            biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 2));
        }
        // Both tests must hold: the block at a position derived from pos must have one fixed
        // Material, and the second world call at pos must return more than 8.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos,
                        random) -> (world.func_180495_p(pos.func_177977_b())).func_185904_a() == Material.field_151595_p
                                && world.func_226659_b_(pos, 0) > 8);
    }

    /**
     * Client-only; the anonymous MobRenderer draws a new Modelfox with a shadow size of 0.5.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(entity,
                renderManager -> new MobRenderer(renderManager, new Modelfox(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("planted:textures/fennecfox.png");
                    }
                });
    }

    /**
     * Tameable entity whose stats, goals and interaction rules follow below; breeding always
     * yields another instance of the static entity type.
     */
    public static class CustomEntity extends TameableEntity {
        /**
         * Used for client spawn packets; it ignores the packet contents and delegates with the
         * static type, so entity must already be set.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        /**
         * The three settings here apply to every instance from construction on, before goals or
         * attributes are used.
         */
        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 0;
            func_94061_f(false);
            func_110163_bv();
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Forge's spawning packet is what allows the client factory set through
            // setCustomClientFactory to build this entity on the client.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // Superclass goals are kept, then six goals are added with priorities 1 to 6. Only
            // HurtByTargetGoal goes to field_70715_bh; the rest go to field_70714_bg, where lower
            // numbers take precedence.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new BreedGoal(this, 1));
            this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
            this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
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
            // Returns false for every distance.
            return false;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
        }

        @Override
        public SoundEvent func_184639_G() {
            // Each sound is looked up by name in the Forge registry on every call rather than
            // cached.
            return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
                    .getValue(new ResourceLocation("entity.fox.ambient")));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource damageSource) {
            return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
                    .getValue(new ResourceLocation("entity.fox.hurt")));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
                    .getValue(new ResourceLocation("")));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0f;
        }

        @Override
        public boolean func_184645_a(PlayerEntity sender, Hand hand) {
            // Spawn eggs always go to the superclass. On the client the result only predicts
            // success: true when the sender owns the tamed entity or holds the breeding item. The
            // server branches below do the actual work.
            ItemStack itemstack = sender.func_184586_b(hand);
            boolean retval = true;
            Item item = itemstack.func_77973_b();

            if (itemstack.func_77973_b() instanceof SpawnEggItem) {
                retval = super.func_184645_a(sender, hand);
            } else if (this.field_70170_p.field_72995_K) {
                retval = (this.func_70909_n() && this.func_152114_e(sender)) || this.func_70877_b(itemstack);
            } else {
                // On the server, when the entity is tamed and sender is not the owner, retval is
                // what the client predicts and nothing else happens.
                if (this.func_70909_n()) {
                    if (this.func_152114_e(sender)) {
                        // Both heal branches need the breeding item and health below maximum. An
                        // item that passes func_219971_r heals by the amount from its
                        // func_219967_s chain; otherwise the heal is a flat 4. For example, at 10
                        // of 15 health an item failing func_219971_r heals 4, but at 15 of 15 both
                        // branches fail and the superclass decides.
                        if (item.func_219971_r() && this.func_70877_b(itemstack)
                                && this.func_110143_aJ() < this.func_110138_aP()) {
                            this.func_175505_a(sender, itemstack);
                            this.func_70691_i(item.func_219967_s().func_221466_a());
                            retval = true;
                        } else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
                            this.func_175505_a(sender, itemstack);
                            this.func_70691_i(4);
                            retval = true;
                        } else {
                            retval = super.func_184645_a(sender, hand);
                        }
                    } else {
                        // For a sender who does not own the entity nothing changes here; only the
                        // breeding-item check sets the result.
                        retval = this.func_70877_b(itemstack);
                    }
                } else if (this.func_70877_b(itemstack)) {
                    this.func_175505_a(sender, itemstack);
                    // one in three chance to tame
                    if (this.field_70146_Z.nextInt(3) == 0) {

                        this.func_193101_c(sender);

                        // Byte 7 on success and byte 6 on failure let the client tell the two
                        // outcomes apart; the interaction returns true either way.
                        this.field_70170_p.func_72960_a(this, (byte) 7);
                    } else {
                        this.field_70170_p.func_72960_a(this, (byte) 6);
                    }
                    this.func_110163_bv();
                    retval = true;
                } else {
                    // func_110163_bv is called only when the superclass reports that it handled
                    // the interaction.
                    retval = super.func_184645_a(sender, hand);
                    if (retval)
                        this.func_110163_bv();
                }
            }
            return retval;
        }

        @Override
        protected void func_110147_ax() {
            // Three attributes are set only if present; the fourth is registered when missing, so
            // the unconditional set that follows cannot hit null. The values are 0.5, 15, 0 and 3.
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
        }

        @Override
        public AgeableEntity func_90011_a(AgeableEntity ageable) {
            // The partner is ignored; the cast holds because initElements builds the type with
            // CustomEntity::new.
            return (CustomEntity) entity.func_200721_a(this.field_70170_p);
        }

        @Override
        public boolean func_70877_b(ItemStack stack) {
            // A null stack is rejected. Otherwise the item is compared by identity against the
            // item of a fresh one-item stack of Items.field_151103_aS, so count and other stack
            // data play no part.
            if (stack == null) {
                return false;
            }
            if (new ItemStack(Items.field_151103_aS, 1).func_77973_b() == stack.func_77973_b())
                return true;
            return false;
        }

    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
            int dy, int dz, float delta, boolean mirror) {
        // The mirror flag is stored on the renderer itself, so it stays set and carries into boxes
        // added later without an explicit flag.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
            int dy, int dz, float delta) {
        // Passes the renderer's current mirror flag back in, leaving it unchanged.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    /**
     * Seven parts. The body and tail are turned once in the constructor, and only the head, leg0
     * and leg1 move per frame.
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
            // The texture area is 48 by 32; every box's texture offset lies inside it.
            field_78090_t = 48;
            field_78089_u = 32;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 16.0F, 0.0F);
            // 1.5708 radians is a quarter turn about x, laying the 11-tall body box flat along the
            // length of the animal.
            setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(body, 24, 15, -3.0F, -3.0F, -4.0F, 6, 11, 6, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 16.0F, -3.0F);
            addBoxHelper(head, 1, 5, -4.0F, -2.0F, -6.0F, 8, 6, 6, 0.0F, false);
            addBoxHelper(head, 8, 1, -4.0F, -7.0F, -5.0F, 2, 5, 2, 0.0F, false);
            addBoxHelper(head, 15, 1, 2.0F, -7.0F, -5.0F, 2, 5, 2, 0.0F, false);
            addBoxHelper(head, 6, 18, -1.0F, 2.0F, -7.0F, 2, 1, 2, 0.0F, false);

            leg0 = new ModelRenderer(this);
            // Each leg pair shares texture offsets, (13,24) and (4,24), with pivots 4 units apart
            // in x and at z 6 and -1.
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
            // The tail gets the same quarter turn as the body, so its 10-long box points along the
            // body axis.
            setRotationAngle(tail, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(tail, 30, 0, -2.0F, 0.0F, -2.25F, 4, 10, 2, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                float red, float green, float blue, float alpha) {
            // Every part gets the same light, overlay and color arguments; a part left out of this
            // list would never be drawn.
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg0.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * The angles are written directly. Nothing in func_225597_a_ touches the body or tail, so
         * the constructor angles for those two parts persist.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 57.2958, the number of degrees in a radian, turns degrees into radians:
            // a yaw of 90 becomes about 1.5708.
            this.head.field_78796_g = netHeadYaw / 57.29577951308232F;
            this.head.field_78795_f = headPitch / 57.29577951308232F;
            // leg0 and leg1 use the same cosine with opposite signs, so one swings forward while
            // the other swings back. limbSwingAmount scales the amplitude, so with limbSwingAmount
            // at 0 both legs stay still. leg2, leg3 and the tail are never animated.
            this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
