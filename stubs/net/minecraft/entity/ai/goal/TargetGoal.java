// Stand-in for Minecraft's net.minecraft.entity.ai.goal.TargetGoal, written for the planted mod.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/** A goal that picks the mob's attack target. */
public abstract class TargetGoal extends Goal {
	public TargetGoal(MobEntity mob, boolean checkSight, boolean nearbyOnly) {
	}
}
