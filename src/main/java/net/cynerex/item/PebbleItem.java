/*
 * Registers a pebble item that the player holds with the BOW use action, and the projectile entity
 * it fires. When func_77615_a runs for a ServerPlayerEntity, it fires a projectile through the
 * first shoot method and takes one pebble from the main inventory. No pebble is taken when the
 * player has the field_75098_d flag or the launcher carries the field_185312_x enchantment. The
 * entity draws itself as the pebble item, hands each living entity it hits to
 * PebbleBulletHitsLivingEntityProcedure, and checks field_70254_i after every tick. The second
 * shoot method aims from one entity at a target with fixed numbers.
 */
package net.cynerex.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.cynerex.PlantedModElements;
import net.cynerex.procedures.PebbleBulletHitsLivingEntityProcedure;

@PlantedModElements.ModElement.Tag
public class PebbleItem extends PlantedModElements.ModElement {

	@ObjectHolder("planted:pebble")
	public static final Item block = null;

	@ObjectHolder("planted:entitybulletpebble")
	public static final EntityType arrow = null;

	public PebbleItem(PlantedModElements instance) {
		super(instance, 75);
	}

	@Override
	public void initElements() {

		// Only suppliers are queued here; neither the item nor the entity type is built at this
		// point.
		elements.items.add(() -> new ItemRanged());

		// Velocity updates, tracking range 64 and update interval 1 keep client copies in step
		// with a fast projectile. The custom client factory routes spawn packets to the packet
		// constructor.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("entitybulletpebble").setRegistryName("entitybulletpebble"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Draws the projectile as a flat sprite of the stack returned by func_184543_l, which is
		// one pebble.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(1));
			setRegistryName("pebble");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only the hand is recorded here and the held stack is returned with SUCCESS; the shot
			// itself is fired in func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult<ItemStack>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// timeLeft is never read, so each shot has the same numbers however long the item was
			// held.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;


				int slotID = -1;

				// Scans the main inventory in index order and stops at the first pebble stack.
				// slotID stays -1 when none is found; a shot the enchantment let through then takes
				// no ammunition.
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					// A new pebble stack is built on every iteration just to read its item. block
					// is looked up as planted:pebble, the path this item registers under, so the
					// scan can match the launcher stack itself.
					if (stack != null && stack.func_77973_b() == (new ItemStack(PebbleItem.block, 1)).func_77973_b()) {
						slotID = i;
						break;
					}
				}

				if (entity.field_71075_bZ.field_75098_d
						|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
					// Power 1.3 gives shoot a speed of 2.6, with damage 1.5 and knockback 1;
					// field_77697_d supplies the random for the sound pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1.3f, 1.5, 1);

					// The launcher stack is charged 1 through func_222118_a; the callback gets the
					// hand from func_184600_cs.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));

					// Players with the field_75098_d flag keep every pebble, and the projectile's
					// pickup is limited to CREATIVE_ONLY.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else if (slotID != -1) {
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						// For a damageable pebble, one is taken only when func_96631_a reports
						// true. The count then drops by one and the damage is set back to 0, so
						// the next pebble starts fresh. Otherwise one pebble goes per shot, and an
						// emptied stack is deleted from the inventory.
						if ((new ItemStack(PebbleItem.block, 1)).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The spawn packet is not read; the type always comes from the static arrow field.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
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
			// Forge's spawning packet is what makes the client build this entity through the
			// custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(PebbleItem.block, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Picking the projectile up yields one pebble.
			return new ItemStack(PebbleItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// After the base hit handling, the value read by func_85035_bI is written back one
			// lower. The procedure then receives the hit entity under the key entity.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
			func_212360_k();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			PebbleBulletHitsLivingEntityProcedure.executeProcedure(dependencies);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			func_212360_k();
			// This runs after the base tick, so func_70106_y is called on the first tick that ends
			// with field_70254_i set.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Launches from the shooter along func_70040_Z at speed power * 2 with zero spread. It sets
	 * func_174810_b true and func_70243_d false, then plays the shot sound at the shooter with no
	 * excluded player. Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1); power 1.3 and r =
	 * 0.5 give 0.8 + 0.65 = 1.45.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
			int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity,
				world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
				entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at target with speed 2.6, spread 12, damage 1.5 and knockback 1. The vertical aim
	 * starts 1.1 below the target's eye height and adds 0.2 of the horizontal distance: dx = 3 and
	 * dz = 4 give distance 5, adding 1.0. A new Random is made per call, and the pitch has no
	 * power term.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity,
				entity.field_70170_p);
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(dx,
				aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F,
				dz, 2.6F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5d);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
