// Stand-in for the game's Items: the vanilla items the mod names.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties());
	public static final Item field_151007_F = new Item(new Item.Properties());
	public static final Item field_151044_h = new Item(new Item.Properties());
	public static final Item field_151166_bC = new Item(new Item.Properties());
	public static final Item field_196128_bn = new Item(new Item.Properties());
	public static final Item field_151079_bi = new Item(new Item.Properties());
}
