/*
 * Holds a procedure that reads a position and a world from a dependency map. On the server only,
 * it adds one Reaper's Hand item entity there. MobsTest sees the hand dropped after the reaper
 * cloth when a reaper dies, with a delay of 10 on it, as set here. If a dependency is missing or
 * the world is a client world, nothing spawns.
 */
package net.mcreator.spectercraft.procedures;

import java.util.Map;

import net.mcreator.spectercraft.SpecterCraftModElements;
import net.mcreator.spectercraft.item.ReapersHandItem;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

@SpecterCraftModElements.ModElement.Tag
public class ReaperLootProProcedure extends SpecterCraftModElements.ModElement {
	public ReaperLootProProcedure(SpecterCraftModElements instance) {
		super(instance, 53);
	}

	/**
	 * Drops one Reaper's Hand at x, y, z on the server, with a 10-tick pickup delay.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check returns before anything spawns. Only a key that is absent prints to stderr; a
		// key present with null returns silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ReaperLootPro!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ReaperLootPro!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ReaperLootPro!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ReaperLootPro!");
			return;
		}
		// An Integer value is widened to double, and any other type is cast straight to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Client worlds skip the drop, so only one copy appears, from the server.
		if (!world.func_201672_e().field_72995_K) {
			// ReapersHandItem.block is read at call time, so this depends on the item registry
			// event having filled that field.
			ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(ReapersHandItem.block, 1));
			entityToSpawn.func_174867_a(10);
			// The item exists in the world only after this call. Before it, the entity is fully
			// configured but not yet added.
			world.func_217376_c(entityToSpawn);
		}
	}
}
