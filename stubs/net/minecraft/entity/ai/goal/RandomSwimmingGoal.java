// Stand-in for Minecraft's net.minecraft.entity.ai.goal.RandomSwimmingGoal, written for the planted mod.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

/** Swims to random positions in water. */
public class RandomSwimmingGoal extends RandomWalkingGoal {
	public RandomSwimmingGoal(CreatureEntity creature, double speed, int executionChance) {
		super(creature, speed, executionChance);
	}
}
