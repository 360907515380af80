// Stand-in for Minecraft's net.minecraft.entity.ai.goal.RandomWalkingGoal, written for the planted mod.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.Vec3d;

/** Wanders to random positions now and then. */
public class RandomWalkingGoal extends Goal {
	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this(creature, speed, 120);
	}

	public RandomWalkingGoal(CreatureEntity creature, double speed, int executionChance) {
	}

	/** Where to walk next; the stand-in has no pathfinding, so it finds no position. */
	protected Vec3d func_190864_f() {
		return null;
	}
}
