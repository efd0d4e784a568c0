/*
 * Shared helpers for the test classes. They load the mod and its registries once, spawn entities
 * into a test world, and turn goal selectors, attributes and world contents into values that are
 * easy to compare. Each test class calls load from @BeforeAll before using the other helpers.
 */
package net.mcreator.spectercraft;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

/** Loads the mod once, as the launcher does on a client, and plays the player's part in its worlds. */
final class Game {
	/**
	 * Read and written only inside the synchronized load, so test classes that start together
	 * still load just once.
	 */
	private static boolean loaded;

	private Game() {
	}

	static synchronized void load() throws Exception {
		if (loaded)
			return;
		for (String name : new String[] { "plains", "swamp", "desert", "dark_forest" })
			ForgeRegistries.BIOMES.register(new Biome().setRegistryName(new ResourceLocation(name)));
		StandInLauncher.load(Dist.CLIENT);
		// Set only after the launcher returns, so if loading throws, the flag stays false and the
		// next caller tries again.
		loaded = true;
	}

	@SuppressWarnings("unchecked")
	static <T extends Entity> T spawn(EntityType<?> type, World world, double x, double y, double z) {
		// The unchecked cast trusts the caller's T, so a wrong T fails only where the result is
		// used, not here.
		T entity = (T) type.func_200721_a(world);
		entity.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(entity);
		return entity;
	}

	static double base(LivingEntity entity, IAttribute attribute) {
		return entity.func_110148_a(attribute).func_111125_b();
	}

	/** The goals as "priority Name", an anonymous goal under the class it extends. */
	static String goals(GoalSelector selector) {
		return selector.field_220892_d.stream().map(goal -> {
			Class<?> type = goal.func_220772_j().getClass();
			// A goal at priority 3 yields "3 HurtByTargetGoal". Entries are joined with ", " in
			// the selector's iteration order, and the tests' expected strings rely on that order.
			return goal.priority + " " + (type.isAnonymousClass() ? type.getSuperclass() : type).getSimpleName();
		}).collect(Collectors.joining(", "));
	}

	static List<Item> dropped(World world) {
		// Lists every item entity's item in world order, so a mob that drops two stacks gives them
		// in the order they were added. Items left from earlier deaths in the same world count
		// too.
		return world.entities.stream().filter(ItemEntity.class::isInstance).map(entity -> ((ItemEntity) entity).func_92059_d().func_77973_b())
				.collect(Collectors.toList());
	}

	static <T> List<T> all(World world, Class<T> type) {
		// Matches on runtime class, so instances of subclasses of type are returned as well.
		return world.entities.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	/**
	 * Swaps System.err for an in-memory stream while action runs, and the finally block puts the
	 * real stream back even if action throws. The captured text is returned only when action
	 * completes normally.
	 */
	static String stderrOf(Runnable action) {
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setErr(new PrintStream(captured, true));
		try {
			action.run();
		} finally {
			System.setErr(err);
		}
		return captured.toString();
	}
}
