// Stand-in for Minecraft's net.minecraft.entity.ai.goal.RangedAttackGoal, written for the planted mod.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/** Keeps at range from the attack target and fires at it now and then. */
public class RangedAttackGoal extends Goal {
	private final MobEntity entityHost;

	public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int maxAttackTime, float maxAttackDistance) {
		if (!(attacker instanceof MobEntity))
			throw new IllegalArgumentException("a ranged attack goal needs a mob as its attacker");
		this.entityHost = (MobEntity) attacker;
	}

	/** Starts while the host has a living attack target. */
	public boolean func_75250_a() {
		LivingEntity target = entityHost.func_70638_az();
		return target != null && target.func_70089_S();
	}
}
