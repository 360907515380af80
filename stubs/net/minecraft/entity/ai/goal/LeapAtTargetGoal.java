// Stand-in for Minecraft's net.minecraft.entity.ai.goal.LeapAtTargetGoal, written for the planted mod.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/** Leaps at the attack target. */
public class LeapAtTargetGoal extends Goal {
	public LeapAtTargetGoal(MobEntity mob, float leapMotionY) {
	}
}
