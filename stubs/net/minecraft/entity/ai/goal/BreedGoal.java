// Stand-in for Minecraft's net.minecraft.entity.ai.goal.BreedGoal, written for the planted mod.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.AnimalEntity;

/** Walks to a partner in love to breed. */
public class BreedGoal extends Goal {
	public BreedGoal(AnimalEntity animal, double speed) {
	}
}
