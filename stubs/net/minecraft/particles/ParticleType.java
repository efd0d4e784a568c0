// Stand-in for the game's ParticleType, kept in the particle type registry.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
	/**
	 * alwaysShow ignored here.
	 */
	protected ParticleType(boolean alwaysShow) {
	}
}
