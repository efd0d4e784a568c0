// Stand-in for the game's HurtByTargetGoal: the classes left out when it alerts mobs of its owner's class.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class HurtByTargetGoal extends Goal {
	/** Null until func_220794_a turns the alert on; the game then alerts nearby mobs of the owner's class not listed here. */
	public Class<?>[] field_220797_i;

	/**
	 * This stub drops the excluded reinforcement types, which the game keeps.
	 */
	public HurtByTargetGoal(MobEntity creature, Class<?>... excludeReinforcementTypes) {
	}

	public HurtByTargetGoal func_220794_a(Class<?>... excludedFromAlert) {
		this.field_220797_i = excludedFromAlert;
		return this;
	}
}
