// Stand-in for Minecraft's net.minecraft.entity.ai.goal.LookRandomlyGoal, written for the planted mod.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/** Looks around at random. */
public class LookRandomlyGoal extends Goal {
	public LookRandomlyGoal(MobEntity mob) {
	}
}
