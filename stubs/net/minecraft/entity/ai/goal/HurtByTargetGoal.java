// Stand-in for Minecraft's net.minecraft.entity.ai.goal.HurtByTargetGoal, written for the planted mod.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

/** Targets whatever hurt the mob. */
public class HurtByTargetGoal extends TargetGoal {
	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
		super(creature, true, false);
	}

	public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
		// Reinforcement types are ignored here.
		return this;
	}
}
