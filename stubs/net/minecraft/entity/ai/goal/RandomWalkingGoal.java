// Stand-in for the game's RandomWalkingGoal: with no terrain here, it finds no target of its own.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.Vec3d;

public class RandomWalkingGoal extends Goal {
	public RandomWalkingGoal(MobEntity creature, double speed) {
	}

	public RandomWalkingGoal(MobEntity creature, double speed, int executionChance) {
	}

	protected Vec3d func_190864_f() {
		return null;
	}
}
