/*
 * Registers one sword item under the registry name reapers_hand. initElements queues a supplier in
 * the shared elements.items list, and Forge's ObjectHolder injection later fills the static block
 * field with the registered item, so that field reads null before registration.
 */
package net.mcreator.spectercraft.item;

import net.mcreator.spectercraft.SpecterCraftModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@SpecterCraftModElements.ModElement.Tag
public class ReapersHandItem extends SpecterCraftModElements.ModElement {
	@ObjectHolder("specter_craft:reapers_hand")
	public static final Item block = null;
	public ReapersHandItem(SpecterCraftModElements instance) {
		super(instance, 39);
	}

	@Override
	public void initElements() {
		// The anonymous IItemTier returns the same fixed numbers on every call. SwordItem takes 3
		// as attack damage on top of the tier's and -2.5 as attack speed, which against the
		// player's base speed of 4 leaves 1.5.
		elements.items
				.add(() -> new SwordItem(new IItemTier() {
					public int func_200926_a() {
						return 130;
					}

					public float func_200928_b() {
						return 8f;
					}

					public float func_200929_c() {
						return 6f;
					}

					public int func_200925_d() {
						return 1;
					}

					public int func_200927_e() {
						return 30;
					}

					public Ingredient func_200924_f() {
						return Ingredient.field_193370_a;
					}
				}, 3, -2.5f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
				}.setRegistryName("reapers_hand"));
	}
}
