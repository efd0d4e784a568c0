/*
 * Drives five of the mod's procedures by handing each a dependency map built by at, then reading
 * back what the World recorded: its played sounds and its spawned entities. Each run gets a fresh
 * World, so results never carry over from one run to the next. The tests cover the random loot of
 * a breaking pot. They also check that a client world (World(true)) still plays the sound but
 * spawns nothing and changes no items. Finally, a missing world key must be reported, while a null
 * one is passed over without a word.
 */
package net.mcreator.spectercraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.spectercraft.entity.SoulPigEntity;
import net.mcreator.spectercraft.entity.SoulPufflingEntity;
import net.mcreator.spectercraft.item.ReapersHandItem;
import net.mcreator.spectercraft.item.SoulClusterItem;
import net.mcreator.spectercraft.item.SpelldartItem;
import net.mcreator.spectercraft.procedures.AreYouMyMommyProcedure;
import net.mcreator.spectercraft.procedures.DespanFromLightProcedure;
import net.mcreator.spectercraft.procedures.ReaperLootProProcedure;
import net.mcreator.spectercraft.procedures.SummonHungerSoulProcedure;
import net.mcreator.spectercraft.procedures.VaceBrakeSoundProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

class ProceduresTest {
	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	/**
	 * Builds the map every procedure reads: coordinates under x, y and z, and the world under
	 * world. Coordinates are Object so a test can pass ints or doubles. The map is a mutable
	 * HashMap so callers can add entity and sourceentity, or remove world.
	 */
	private static Map<String, Object> at(World world, Object x, Object y, Object z) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		dependencies.put("world", world);
		return dependencies;
	}

	@Test
	void vaceBrakeSoundPlaysThePotBreakAndDropsOneLootSetOrNothing() {
		Item wheat = Blocks.field_150464_aj.func_199767_j();
		// Lists compare by order too, so each expected outcome also fixes the drop order, e.g. two
		// SpelldartItem items, one field_151007_F, then five field_151044_h; the empty list is the
		// break that drops nothing.
		Set<List<Item>> sets = new HashSet<>(Arrays.asList(
				Arrays.asList(SpelldartItem.block, SpelldartItem.block, Items.field_151007_F, Items.field_151044_h, Items.field_151044_h,
						Items.field_151044_h, Items.field_151044_h, Items.field_151044_h),
				Arrays.asList(Items.field_151166_bC, Items.field_196128_bn, wheat, wheat, wheat), Arrays.asList(SoulClusterItem.block, Items.field_151079_bi),
				Collections.emptyList()));
		// Gathers each distinct outcome; the equality after the loop demands that all four were
		// seen at least once.
		Set<List<Item>> seen = new HashSet<>();
		// Each draw is independent, so 400 breaks miss a set with odds far below one in a million.
		for (int i = 0; i < 400; i++) {
			World world = new World(false);
			VaceBrakeSoundProcedure.executeProcedure(at(world, 3, 70.5, -2));
			assertEquals(1, world.sounds.size());
			assertEquals(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("specter_craft:fanceypotbrake")), world.sounds.get(0).what);
			List<Item> drops = Game.dropped(world);
			assertTrue(sets.contains(drops), drops.toString());
			// Every dropped item must carry 10 in field_145804_b and sit at y 70.5, the y passed
			// in, so the height is not rounded.
			assertTrue(Game.all(world, ItemEntity.class).stream().allMatch(item -> item.field_145804_b == 10 && item.func_226278_cu_() == 70.5));
			seen.add(drops);
		}
		assertEquals(sets, seen);

		// On a client world the sound still plays once, but nothing is spawned.
		World client = new World(true);
		VaceBrakeSoundProcedure.executeProcedure(at(client, 3, 70.5, -2));
		assertEquals(1, client.sounds.size());
		assertTrue(client.entities.isEmpty());
	}

	@Test
	void proceduresActOnTheServerOnlyAndTakeWholeNumberCoordinates() {
		World server = new World(false);
		ReaperLootProProcedure.executeProcedure(at(server, 4, 65, -7));
		ItemEntity hand = Game.all(server, ItemEntity.class).get(0);
		assertEquals(ReapersHandItem.block, hand.func_92059_d().func_77973_b());
		assertEquals(-7, hand.func_226281_cx_());
		assertEquals(10, hand.field_145804_b);

		World client = new World(true);
		ReaperLootProProcedure.executeProcedure(at(client, 4, 65, -7));
		SummonHungerSoulProcedure.executeProcedure(at(client, 4.0, 65.0, -7.0));
		Entity puffling = SoulPufflingEntity.entity.func_200721_a(client);
		client.func_217376_c(puffling);
		PlayerEntity player = new PlayerEntity(client);
		ItemStack darts = new ItemStack(SpelldartItem.block, 2);
		player.func_184611_a(Hand.MAIN_HAND, darts);
		// The puffling and a player holding two darts are passed as entity and sourceentity.
		Map<String, Object> taming = at(client, 0.0, 0.0, 0.0);
		taming.put("entity", puffling);
		taming.put("sourceentity", player);
		AreYouMyMommyProcedure.executeProcedure(taming);
		// Only the hand-added puffling may remain: no hand item, no summoned soul, and the
		// puffling is not replaced; the darts are not used up either.
		assertEquals(Collections.singletonList(puffling), client.entities);
		assertEquals(2, darts.func_190916_E());
	}

	@Test
	void aMissingDependencyIsReportedAndANullOneReturnsQuietly() {
		World world = new World(false);
		Entity pig = SoulPigEntity.entity.func_200721_a(world);
		world.func_217376_c(pig);
		// The pig stands in full light, yet the final check still finds it, so no procedure acted
		// without a world.
		world.setLight(pig.func_180425_c(), 15);
		Map<String, Consumer<Map<String, Object>>> procedures = new HashMap<>();
		procedures.put("VaceBrakeSound", VaceBrakeSoundProcedure::executeProcedure);
		procedures.put("ReaperLootPro", ReaperLootProProcedure::executeProcedure);
		procedures.put("SummonHungerSoul", SummonHungerSoulProcedure::executeProcedure);
		procedures.put("DespanFromLight", DespanFromLightProcedure::executeProcedure);
		procedures.put("AreYouMyMommy", AreYouMyMommyProcedure::executeProcedure);
		for (Map.Entry<String, Consumer<Map<String, Object>>> procedure : procedures.entrySet()) {
			Map<String, Object> dependencies = at(world, 1, 2, 3);
			dependencies.put("entity", pig);
			dependencies.put("sourceentity", pig);
			// Removing the key and setting it to null are told apart: only absence prints the
			// message naming the procedure, while null prints nothing.
			dependencies.remove("world");
			assertEquals("Failed to load dependency world for procedure " + procedure.getKey() + "!" + System.lineSeparator(),
					Game.stderrOf(() -> procedure.getValue().accept(dependencies)));
			dependencies.put("world", null);
			assertEquals("", Game.stderrOf(() -> procedure.getValue().accept(dependencies)));
		}
		assertEquals(Collections.singletonList(pig), world.entities);
		assertTrue(world.sounds.isEmpty());
	}
}
