// Stand-in for the game's ItemEntity: a dropped stack and its pickup delay.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private final ItemStack stack;
	public int field_145804_b;

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		super(null, world);
		this.stack = stack;
		func_70012_b(x, y, z, 0, 0);
	}

	public ItemStack func_92059_d() {
		return stack;
	}

	public void func_174867_a(int ticks) {
		this.field_145804_b = ticks;
	}

	/** Dropped items reach clients through a vanilla packet that is not kept here. */
	@Override
	public IPacket<?> func_213297_N() {
		return null;
	}
}
