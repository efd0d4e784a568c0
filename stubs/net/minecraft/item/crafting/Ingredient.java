// Stand-in for the game's Ingredient: a set of items that a stack is tested against.
package net.minecraft.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient field_193370_a = new Ingredient();
	private final IItemProvider[] items;

	private Ingredient(IItemProvider... items) {
		this.items = items;
	}

	public static Ingredient func_199804_a(IItemProvider... items) {
		return new Ingredient(items);
	}

	@Override
	public boolean test(ItemStack stack) {
		return stack != null && !stack.func_190926_b()
				&& Arrays.stream(items).anyMatch(item -> item != null && item.func_199767_j() == stack.func_77973_b());
	}
}
