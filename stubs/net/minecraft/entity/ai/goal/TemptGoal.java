// Stand-in for the game's TemptGoal: the ingredient that tempts.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class TemptGoal extends Goal {
	private final Ingredient temptItem;

	/**
	 * Speed and the scare flag are ignored.
	 */
	public TemptGoal(MobEntity creature, double speed, Ingredient temptItem, boolean scaredByPlayerMovement) {
		this.temptItem = temptItem;
	}

	public boolean func_188508_a(ItemStack stack) {
		return temptItem.test(stack);
	}
}
