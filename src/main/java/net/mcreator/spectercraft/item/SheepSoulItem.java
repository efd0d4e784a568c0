/*
 * Queues a plain stackable item named sheep_soul. Its sort id of 42 follows the cow soul. MobsTest
 * expects the soul sheep to drop it.
 */
package net.mcreator.spectercraft.item;

import net.mcreator.spectercraft.SpecterCraftModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@SpecterCraftModElements.ModElement.Tag
public class SheepSoulItem extends SpecterCraftModElements.ModElement {
	/**
	 * Forge injects the registered specter_craft:sheep_soul item here after item registration.
	 * Before that it reads null.
	 */
	@ObjectHolder("specter_craft:sheep_soul")
	public static final Item block = null;
	public SheepSoulItem(SpecterCraftModElements instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64)).setRegistryName("sheep_soul"));
	}
}
