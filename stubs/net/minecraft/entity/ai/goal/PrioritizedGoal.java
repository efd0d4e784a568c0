// Stand-in for the game's PrioritizedGoal: a goal with the priority it was added at.
package net.minecraft.entity.ai.goal;

public class PrioritizedGoal extends Goal {
	public final int priority;
	private final Goal goal;

	public PrioritizedGoal(int priority, Goal goal) {
		this.priority = priority;
		this.goal = goal;
	}

	public Goal func_220772_j() {
		return goal;
	}
}
