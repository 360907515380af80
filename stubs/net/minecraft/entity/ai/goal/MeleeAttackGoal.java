// Stand-in for Minecraft's net.minecraft.entity.ai.goal.MeleeAttackGoal, written for the planted mod.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

/** Walks to the attack target and hits it. */
public class MeleeAttackGoal extends Goal {
	public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
	}
}
