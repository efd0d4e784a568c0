// Stand-in for Forge's ForgeRegistries: the game's registries the mod uses. BIOMES starts empty.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;

/**
 * Unlike Forge's registries, these start with none of the game's own entries and hold only what is
 * registered through them.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<EntityType<?>>(generic(EntityType.class));
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<ParticleType<?>>(generic(ParticleType.class));
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class);

	@SuppressWarnings("unchecked")
	private static <T> Class<T> generic(Class<?> type) {
		return (Class<T>) type;
	}
}
