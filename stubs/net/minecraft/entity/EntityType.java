// Stand-in for the game's EntityType.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * A classification, the factory that makes its entities, and Forge's client factory for spawn packets.
 * Size, tracking and fire immunity are not modelled.
 */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	private final IFactory<T> factory;
	private final EntityClassification classification;
	private final BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory;

	private EntityType(IFactory<T> factory, EntityClassification classification, BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory) {
		this.factory = factory;
		this.classification = classification;
		this.customClientFactory = customClientFactory;
	}

	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	public EntityClassification func_220339_d() {
		return classification;
	}

	public T customClientSpawn(FMLPlayMessages.SpawnEntity packet, World world) {
		return customClientFactory == null ? null : customClientFactory.apply(packet, world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> EntityType.Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		/**
		 * The flag is dropped here; Forge uses it to decide whether velocity updates are sent to
		 * clients.
		 */
		public EntityType.Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public EntityType.Builder<T> setTrackingRange(int range) {
			return this;
		}

		public EntityType.Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public EntityType.Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory) {
			this.customClientFactory = customClientFactory;
			return this;
		}

		public EntityType.Builder<T> func_220320_c() {
			return this;
		}

		public EntityType.Builder<T> func_220321_a(float width, float height) {
			return this;
		}

		/**
		 * The id is ignored here; the game uses it to look up a data fixer type for the entity.
		 */
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, classification, customClientFactory);
		}
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}
}
