/*
 * Checks what the mod leaves in Forge's registries after one load. It compares the exact sets of
 * item, entity and sound names under the mod id, checks the particle type's identity, and checks
 * that each item's ObjectHolder field points at the registered item. Names are compared as sorted
 * full strings, so a missing, extra or misnamed registration fails an equality with both lists
 * shown in the message.
 */
package net.mcreator.spectercraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.spectercraft.item.CowSoulItem;
import net.mcreator.spectercraft.item.IlligerSoulItem;
import net.mcreator.spectercraft.item.PigSoulItem;
import net.mcreator.spectercraft.item.ReaperClothItem;
import net.mcreator.spectercraft.item.ReapersHandItem;
import net.mcreator.spectercraft.item.SheepSoulItem;
import net.mcreator.spectercraft.item.SoulClusterItem;
import net.mcreator.spectercraft.item.SoulEggItem;
import net.mcreator.spectercraft.item.SpellsBookDiggyHoleItem;
import net.mcreator.spectercraft.item.SpelldartItem;
import net.mcreator.spectercraft.item.VilligerSoulItem;
import net.mcreator.spectercraft.particle.ForboingPartacalParticle;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

class LoadingTest {
	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	private static List<String> names(IForgeRegistry<?> registry) {
		// Sorting the full "namespace:path" strings makes each comparison independent of the
		// registry's own ordering.
		return registry.getValues().stream().map(ForgeRegistryEntry::getRegistryName).map(ResourceLocation::toString).sorted().collect(Collectors.toList());
	}

	@Test
	void registersEverythingUnderTheModIdAndFillsTheObjectHolders() {
		List<String> mobs = Arrays.asList("ender_husk", "forgoten_soul", "reaper", "soul_chicken", "soul_cow", "soul_pig", "soul_puffling",
				"soul_puffling_tamed", "soul_sheep", "soul_villiger");
		// Each of the ten mobs adds a spawn-egg name. Together with the eleven plain items below,
		// that expects twenty-one items.
		List<String> items = mobs.stream().map(mob -> mob + "_spawn_egg").collect(Collectors.toList());
		items.addAll(Arrays.asList("cow_soul", "illiger_soul", "pig_soul", "reaper_cloth", "reapers_hand", "sheep_soul", "soul_cluster", "soul_egg",
				"spells_book_diggy_hole", "spelldart", "villiger_soul"));
		// The whole item registry must equal this list, so an extra item under any namespace also
		// fails.
		assertEquals(items.stream().map(name -> "specter_craft:" + name).sorted().collect(Collectors.toList()), names(ForgeRegistries.ITEMS));
		// The mob list is not sorted here but is already alphabetical, which is the order names
		// returns. Reordering it breaks the test.
		assertEquals(mobs.stream().map(name -> "specter_craft:" + name).collect(Collectors.toList()), names(ForgeRegistries.ENTITIES));
		// The only sound is the one SpecterCraftModElements seeds in its constructor.
		assertEquals(Arrays.asList("specter_craft:fanceypotbrake"), names(ForgeRegistries.SOUND_EVENTS));
		// assertSame requires the exact object held in the static field, not just an equal
		// registration.
		assertSame(ForboingPartacalParticle.particle, ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("specter_craft:forboing_partacal")));

		Item[] holders = { PigSoulItem.block, CowSoulItem.block, SheepSoulItem.block, VilligerSoulItem.block, IlligerSoulItem.block, SoulEggItem.block,
				ReaperClothItem.block, SoulClusterItem.block, SpelldartItem.block, ReapersHandItem.block, SpellsBookDiggyHoleItem.block };
		// This array runs parallel to holders: holderNames[i] names the item expected in
		// holders[i], so both arrays must change together.
		String[] holderNames = { "pig_soul", "cow_soul", "sheep_soul", "villiger_soul", "illiger_soul", "soul_egg", "reaper_cloth", "soul_cluster",
				"spelldart", "reapers_hand", "spells_book_diggy_hole" };
		for (int i = 0; i < holders.length; i++) {
			// The name serves as the failure message, so a null holder reports which field was
			// left unfilled.
			assertNotNull(holders[i], holderNames[i]);
			assertEquals(new ResourceLocation("specter_craft", holderNames[i]), holders[i].getRegistryName());
		}
		// The soul items are plain misc items that stack to 64.
		assertEquals(64, PigSoulItem.block.func_77639_j());
		// The group is compared by identity with the one the item elements pass to their
		// properties.
		assertSame(ItemGroup.field_78026_f, SpelldartItem.block.func_77640_w());
	}
}
