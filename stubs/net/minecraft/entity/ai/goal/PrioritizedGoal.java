// Stand-in for Minecraft's net.minecraft.entity.ai.goal.PrioritizedGoal, written for the planted mod.
package net.minecraft.entity.ai.goal;

/** A goal with the priority it was added at (lower runs first). */
public class PrioritizedGoal extends Goal {
	private final int priority;
	private final Goal inner;

	/**
	 * Unlike Minecraft, there is no equals by inner goal.
	 */
	public PrioritizedGoal(int priority, Goal inner) {
		this.priority = priority;
		this.inner = inner;
	}

	public Goal func_220772_j() {
		return inner;
	}

	public int func_220774_h() {
		return priority;
	}
}
