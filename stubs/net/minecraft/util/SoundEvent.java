// Stand-in for the game's SoundEvent: a named sound, kept in the sound event registry.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	/**
	 * Name ignored here.
	 */
	public SoundEvent(ResourceLocation name) {
	}
}
