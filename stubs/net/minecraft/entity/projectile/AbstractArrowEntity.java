// Stand-in for Minecraft's net.minecraft.entity.projectile.AbstractArrowEntity, written for the planted mod.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * An arrow-like projectile. Each tick it sticks when it is inside a block; otherwise it hits the
 * first living entity on its way this tick, or moves on by its motion (no gravity or drag).
 */
public abstract class AbstractArrowEntity extends Entity implements IProjectile {
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private Entity shooter;
	private double damage = 2.0;
	private int knockbackStrength;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/** Starts just below the shooter's eyes; a player's arrow may be picked up (creative: by creative players). */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		// Minecraft sets ALLOWED for any player; the creative check is this stub's.
		if (shooter instanceof PlayerEntity)
			field_70251_a = ((PlayerEntity) shooter).field_71075_bZ.field_75098_d ? PickupStatus.CREATIVE_ONLY : PickupStatus.ALLOWED;
	}

	/** The shooter while it is still in the world, on the server; null otherwise. */
	public Entity func_212360_k() {
		return shooter != null && !shooter.field_70128_L && !field_70170_p.field_72995_K ? shooter : null;
	}

	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3d direction = new Vec3d(x, y, z).func_72432_b();
		Vec3d motion = direction.func_72441_c(field_70146_Z.nextGaussian() * 0.0075 * inaccuracy, field_70146_Z.nextGaussian() * 0.0075 * inaccuracy,
				field_70146_Z.nextGaussian() * 0.0075 * inaccuracy).func_186678_a(velocity);
		func_213317_d(motion);
		double horizontal = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
		field_70177_z = (float) Math.toDegrees(Math.atan2(motion.field_72450_a, motion.field_72449_c));
		field_70125_A = (float) Math.toDegrees(Math.atan2(motion.field_72448_b, horizontal));
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Any non-air block counts, unlike Minecraft, which tests the block's collision shape.
		if (!field_70170_p.func_175623_d(func_180425_c()))
			field_70254_i = true;
		if (field_70254_i)
			return;
		Vec3d motion = func_213322_ci();
		Entity owner = func_212360_k();
		for (LivingEntity target : field_70170_p.func_217357_a(LivingEntity.class,
				func_174813_aQ().func_72321_a(motion.field_72450_a, motion.field_72448_b, motion.field_72449_c))) {
			// The shooter is always skipped here; Minecraft lets an arrow hit it after five ticks
			// in flight.
			if (target != owner && target.func_70089_S()) {
				onEntityHit(target, owner);
				return;
			}
		}
		func_70107_b(func_226277_ct_() + motion.field_72450_a, func_226278_cu_() + motion.field_72448_b, func_226281_cx_() + motion.field_72449_c);
	}

	/**
	 * Damage is speed x base damage rounded up (more when critical). A hurt living target gets one
	 * more stuck arrow, the knockback and arrowHit, and the arrow is gone; unhurt, it bounces back.
	 */
	private void onEntityHit(LivingEntity target, Entity owner) {
		Vec3d motion = func_213322_ci();
		int amount = (int) Math.ceil(Math.max(motion.func_72433_c() * damage, 0.0));
		if (critical)
			amount += field_70146_Z.nextInt(amount / 2 + 2);
		if (!target.func_70097_a(DamageSource.func_76353_a(this, owner == null ? this : owner), amount)) {
			func_213317_d(motion.func_186678_a(-0.1));
			return;
		}
		target.func_85034_r(target.func_85035_bI() + 1);
		Vec3d push = new Vec3d(motion.field_72450_a, 0, motion.field_72449_c).func_72432_b().func_186678_a(knockbackStrength * 0.6);
		if (knockbackStrength > 0 && push.func_72433_c() > 0)
			target.func_213317_d(target.func_213322_ci().func_72441_c(push.field_72450_a, 0.1, push.field_72449_c));
		func_184548_a(target);
		func_70106_y();
	}

	/** After the arrow hurt a living entity; nothing here. */
	protected void func_184548_a(LivingEntity target) {
	}

	/** The stack a player gets when picking the arrow up. */
	protected abstract ItemStack func_184550_j();

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
