// Stand-in for Minecraft's net.minecraft.entity.ai.goal.SwimGoal, written for the planted mod.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/** Keeps the mob afloat in water. */
public class SwimGoal extends Goal {
	public SwimGoal(MobEntity mob) {
	}
}
