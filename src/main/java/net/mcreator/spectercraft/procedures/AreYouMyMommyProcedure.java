/*
 * Holds one static procedure driven by a dependency map that names the wild puffling, the acting
 * entity, a position and the world. It checks each key in turn and reads the coordinates as int or
 * double. On the server, if the acting entity's main hand holds a spelldart, it spends one dart
 * and swaps the wild puffling for a tamed one. Any missing dependency, an empty hand or a client
 * world leaves everything untouched.
 */
package net.mcreator.spectercraft.procedures;

import java.util.Map;

import net.mcreator.spectercraft.SpecterCraftModElements;
import net.mcreator.spectercraft.entity.SoulPufflingTamedEntity;
import net.mcreator.spectercraft.item.SpelldartItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.IWorld;

@SpecterCraftModElements.ModElement.Tag
public class AreYouMyMommyProcedure extends SpecterCraftModElements.ModElement {
	public AreYouMyMommyProcedure(SpecterCraftModElements instance) {
		super(instance, 54);
	}

	/**
	 * Tames a wild soul puffling for a spelldart held in the main hand: on the server the dart is
	 * used up and the wild puffling gives way to a tamed one at x, y, z.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// If the key is absent, a message goes to stderr. If the key is present with a null value,
		// the method returns silently. Either way it stops at the first gap, so nothing changes.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure AreYouMyMommy!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				System.err.println("Failed to load dependency sourceentity for procedure AreYouMyMommy!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure AreYouMyMommy!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure AreYouMyMommy!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure AreYouMyMommy!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure AreYouMyMommy!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// A boxed Integer is unboxed and widened. Anything else is cast to double, so a Float or
		// Long value would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A source that is not a living entity counts as holding the empty stack, which cannot
		// match the registered spelldart.
		ItemStack held = sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184586_b(Hand.MAIN_HAND) : ItemStack.field_190927_a;
		// Client worlds skip the whole block, so the dart is spent and the mob replaced only once,
		// on the server.
		if (held.func_77973_b() == SpelldartItem.block && !world.func_201672_e().field_72995_K) {
			// Takes exactly one dart: in MobsTest a held stack of 2 is left at 1.
			held.func_190918_g(1);
			entity.func_70106_y();
			// The tamed puffling is created fresh from its static entity type.
			Entity entityToSpawn = SoulPufflingTamedEntity.entity.func_200721_a(world.func_201672_e());
			// It is placed at the dependency coordinates rather than at the wild puffling's
			// position, for example x 10.5 and z -3.5 in MobsTest. Its first angle is copied from
			// the removed puffling and its second is 0.
			entityToSpawn.func_70012_b(x, y, z, entity.field_70177_z, 0);
			world.func_217376_c(entityToSpawn);
		}
	}
}
