/*
 * Creates one Ender Husk from its static entity type and adds it to the world at a position taken
 * from a dependency map. The four dependency checks run first, and any gap returns before anything
 * is built. The spawn happens only when the world is not a client world, so each call adds at most
 * one husk.
 */
package net.mcreator.spectercraft.procedures;

import java.util.Map;

import net.mcreator.spectercraft.SpecterCraftModElements;
import net.mcreator.spectercraft.entity.EnderHuskEntity;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

@SpecterCraftModElements.ModElement.Tag
public class SummonHungerSoulProcedure extends SpecterCraftModElements.ModElement {
	public SummonHungerSoulProcedure(SpecterCraftModElements instance) {
		super(instance, 52);
	}

	/**
	 * Spawns one Ender Husk at x, y, z on the server.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key is logged to stderr, and a null value returns silently. In both cases no
		// husk is made.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure SummonHungerSoul!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure SummonHungerSoul!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure SummonHungerSoul!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure SummonHungerSoul!");
			return;
		}
		// Coordinates may be boxed as Integer, which is widened, or as Double. Any other boxed
		// type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// On a client world the whole spawn is skipped.
		if (!world.func_201672_e().field_72995_K) {
			// A new husk is built on every call, so repeated calls stack up husks at the same
			// spot.
			Entity entityToSpawn = EnderHuskEntity.entity.func_200721_a(world.func_201672_e());
			// Both angle arguments are fixed at 0, regardless of who triggered the spawn.
			entityToSpawn.func_70012_b(x, y, z, 0, 0);
			world.func_217376_c(entityToSpawn);
		}
	}
}
