// Stand-in for Minecraft's net.minecraft.entity.ai.goal.FollowOwnerGoal, written for the planted mod.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

/** Follows the owner of a tamed mob. */
public class FollowOwnerGoal extends Goal {
	public FollowOwnerGoal(TameableEntity tameable, double speed, float minDist, float maxDist, boolean teleportToLeaves) {
	}
}
