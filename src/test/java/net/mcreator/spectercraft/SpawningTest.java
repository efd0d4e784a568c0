/*
 * Checks what the mod registers for spawning once Game.load has run: the spawn entries of each
 * biome, the placement rules of some mobs and the reaper's dungeon weight. spawns renders a
 * biome's entries for one classification as a single string, so each assertion compares the whole
 * list, order included.
 */
package net.mcreator.spectercraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.spectercraft.entity.EnderHuskEntity;
import net.mcreator.spectercraft.entity.ReaperEntity;
import net.mcreator.spectercraft.entity.SoulChickenEntity;
import net.mcreator.spectercraft.entity.SoulPigEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.registries.ForgeRegistries;

class SpawningTest {
	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	private static String spawns(String biome, EntityClassification classification) {
		// Each entry becomes the path of its entity type's registry name, then field_76292_a and
		// field_76301_c-field_76299_d, e.g. soul_pig 20 2-4; entries are joined by commas.
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation(biome)).func_76747_a(classification).stream()
				.map(entry -> entry.field_200702_b.getRegistryName().func_110623_a() + " " + entry.field_76292_a + " " + entry.field_76301_c + "-"
						+ entry.field_76299_d)
				.collect(Collectors.joining(", "));
	}

	@Test
	void eachBiomeGetsTheSpawnsItsElementsNameAfterCommonSetup() {
		String everywhere = "soul_pig 20 2-4, soul_villiger 10 1-1, forgoten_soul 11 2-4, soul_puffling 3 1-2, soul_puffling_tamed 1 1-2, "
				+ "ender_husk 20 4-4, soul_cow 17 2-4, soul_sheep 15 1-3";
		assertEquals(everywhere, spawns("desert", EntityClassification.MONSTER));
		assertEquals(everywhere, spawns("plains", EntityClassification.MONSTER));
		// The swamp list is the common one with reaper 8 1-1 placed right after forgoten_soul.
		assertEquals(everywhere.replace("forgoten_soul 11 2-4, ", "forgoten_soul 11 2-4, reaper 8 1-1, "), spawns("swamp", EntityClassification.MONSTER));
		assertEquals(spawns("swamp", EntityClassification.MONSTER), spawns("dark_forest", EntityClassification.MONSTER));
		// The chicken counts against the ambient cap, and only in the biomes it names.
		assertEquals("soul_chicken 6 1-2", spawns("plains", EntityClassification.AMBIENT));
		// Every other registered biome must have no ambient entries at all.
		for (Biome biome : ForgeRegistries.BIOMES)
			if (!biome.getRegistryName().func_110623_a().equals("plains"))
				assertEquals("", spawns(biome.getRegistryName().func_110623_a(), EntityClassification.AMBIENT));

		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(SoulPigEntity.entity));
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(EnderHuskEntity.entity));
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, EntitySpawnPlacementRegistry.func_209344_a(SoulChickenEntity.entity));
		// The reaper is checked for its heightmap rather than its placement type.
		assertEquals(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntitySpawnPlacementRegistry.func_209342_b(ReaperEntity.entity));
		// The reaper has weight 180 in Forge's dungeon mob table.
		assertEquals(Integer.valueOf(180), DungeonHooks.dungeonMobs.get(ReaperEntity.entity));
	}
}
