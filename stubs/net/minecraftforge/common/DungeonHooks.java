// Stand-in for Forge's DungeonHooks: the weight of each dungeon spawner mob.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

public class DungeonHooks {
	public static final Map<EntityType<?>, Integer> dungeonMobs = new HashMap<>();

	public static float addDungeonMob(EntityType<?> type, int rarity) {
		return dungeonMobs.merge(type, rarity, Integer::sum);
	}
}
