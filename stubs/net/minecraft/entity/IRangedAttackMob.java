// Stand-in for Minecraft's net.minecraft.entity.IRangedAttackMob, written for the planted mod.
package net.minecraft.entity;

/** A mob that attacks from afar. */
public interface IRangedAttackMob {
	/** Fires at the target; the factor grows with the distance to it. */
	void func_82196_d(LivingEntity target, float distanceFactor);
}
