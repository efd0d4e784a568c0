// Stand-in launcher: plays the game's part in loading the mod.
package net.minecraftforge.fml.loading;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

/**
 * Given biome names, it registers those biomes, finds each mod beside a META-INF/mods.toml on the
 * class path, loads it as Forge does on a client (the registry events, the object holders, common
 * setup, then the client's model and particle factory events), and prints what was registered and each
 * biome's spawn lists.
 */
public class StandInLauncher {
	private static final Unsafe UNSAFE = theUnsafe();
	/**
	 * Sound events go first here; the game fires blocks, then items, then the rest by registry
	 * name, so items come before sound events there.
	 */
	private static final List<IForgeRegistry<?>> REGISTRY_ORDER = Arrays.asList(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ITEMS,
			ForgeRegistries.ENTITIES, ForgeRegistries.PARTICLE_TYPES);

	public static void main(String[] biomeNames) throws Exception {
		for (String name : biomeNames)
			ForgeRegistries.BIOMES.register(new Biome().setRegistryName(new ResourceLocation(name)));
		load(Dist.CLIENT);
		print("items", ForgeRegistries.ITEMS);
		print("entity types", ForgeRegistries.ENTITIES);
		print("sound events", ForgeRegistries.SOUND_EVENTS);
		print("particle types", ForgeRegistries.PARTICLE_TYPES);
		for (Biome biome : ForgeRegistries.BIOMES) {
			System.out.println("spawns in " + biome.getRegistryName() + ":");
			for (EntityClassification classification : EntityClassification.values())
				for (Biome.SpawnListEntry entry : biome.func_76747_a(classification))
					System.out.println("  " + classification + " " + entry.field_200702_b.getRegistryName() + " weight " + entry.field_76292_a
							+ ", groups of " + entry.field_76301_c + " to " + entry.field_76299_d);
		}
	}

	/** Loads every mod on the class path; the client events follow the common ones when dist is CLIENT. */
	public static void load(Dist dist) throws Exception {
		Enumeration<URL> descriptors = StandInLauncher.class.getClassLoader().getResources("META-INF/mods.toml");
		while (descriptors.hasMoreElements()) {
			Path root = Paths.get(descriptors.nextElement().toURI()).getParent().getParent();
			ModFile file = new ModFile(root);
			ModList.get().add(file);
			// Each mod is loaded in full before the next; the game runs each loading stage across
			// all mods before the next stage.
			for (String modId : file.modIds)
				loadMod(file, modId, dist);
		}
	}

	private static void loadMod(ModFile file, String modId, Dist dist) throws Exception {
		IEventBus bus = FMLJavaModLoadingContext.begin(modId).getModEventBus();
		for (ModFileScanData.AnnotationData annotation : file.getScanResult().getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(annotation.getAnnotationData().get("value")))
				Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance();
		for (IForgeRegistry<?> registry : REGISTRY_ORDER) {
			bus.post(register(registry));
			fillObjectHolders(file, registry);
		}
		bus.post(new FMLCommonSetupEvent());
		// Neither FMLClientSetupEvent nor FMLDedicatedServerSetupEvent is posted, though the game
		// fires one after common setup on its side.
		if (dist == Dist.CLIENT) {
			bus.post(new ModelRegistryEvent());
			bus.post(new ParticleFactoryRegisterEvent());
		}
	}

	private static <T extends ForgeRegistryEntry<T>> RegistryEvent.Register<T> register(IForgeRegistry<T> registry) {
		return new RegistryEvent.Register<>(registry);
	}

	/** Fills each static field marked @ObjectHolder whose type this registry holds, final or not. */
	private static void fillObjectHolders(ModFile file, IForgeRegistry<?> registry) throws Exception {
		for (ModFileScanData.AnnotationData annotation : file.getScanResult().getAnnotations()) {
			// Only field holders count; the game also fills the public static final fields of a
			// class marked @ObjectHolder.
			if (!annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class)) || annotation.getTargetType() != ElementType.FIELD)
				continue;
			Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
			if (field.getType().isAssignableFrom(registry.getRegistrySuperType()))
				UNSAFE.putObject(UNSAFE.staticFieldBase(field), UNSAFE.staticFieldOffset(field),
						registry.getValue(new ResourceLocation((String) annotation.getAnnotationData().get("value"))));
		}
	}

	private static Unsafe theUnsafe() {
		try {
			Field field = Unsafe.class.getDeclaredField("theUnsafe");
			field.setAccessible(true);
			return (Unsafe) field.get(null);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private static void print(String title, IForgeRegistry<?> registry) {
		System.out.println(title + ":");
		for (ForgeRegistryEntry<?> entry : registry)
			System.out.println("  " + entry.getRegistryName()
					+ (entry instanceof EntityType ? " " + ((EntityType<?>) entry).func_220339_d() : ""));
	}
}
