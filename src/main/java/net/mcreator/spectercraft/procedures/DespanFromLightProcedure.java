package net.mcreator.spectercraft.procedures;

import java.util.Map;

import net.mcreator.spectercraft.SpecterCraftModElements;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

@SpecterCraftModElements.ModElement.Tag
public class DespanFromLightProcedure extends SpecterCraftModElements.ModElement {
	public DespanFromLightProcedure(SpecterCraftModElements instance) {
		super(instance, 51);
	}

	/**
	 * Removes the entity when the light at its block is above 7, the level above which monsters no
	 * longer spawn; in the dark it stays.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is reported; a key mapped to null returns without a message.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure DespanFromLight!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure DespanFromLight!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// This is a strict test: light 7 keeps the entity and 8 removes it. The light is read at
		// the entity's block.
		if (world.func_201696_r(entity.func_180425_c()) > 7)
			entity.func_70106_y();
	}
}
