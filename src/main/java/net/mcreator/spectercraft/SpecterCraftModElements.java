/*
 * Builds the registry that every element shares and writes into. The constructor seeds the one
 * sound, finds the tagged elements in Forge's annotation scan and builds each through its
 * one-argument constructor. It then sorts them by sort id and calls initElements on each, and that
 * is where elements append their item and entity suppliers. SpecterCraft reads the public lists
 * and the map later, during the registry events.
 */
package net.mcreator.spectercraft;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds the mod's elements, the classes tagged with {@link ModElement.Tag}, and collects what they
 * register.
 */
public class SpecterCraftModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public SpecterCraftModElements() {
		sounds.put(new ResourceLocation("specter_craft", "fanceypotbrake"), new SoundEvent(new ResourceLocation("specter_craft", "fanceypotbrake")));
		try {
			// Forge's scan data lists the annotations on the mod's classes, so every tagged element
			// is found without a list to keep up to date.
			for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("specter_craft").getFile().getScanResult()
					.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses of ModElement are built. The outer catch ends the
					// scan at the first exception, such as a missing SpecterCraftModElements
					// constructor, but the elements found before it are still sorted and set up
					// below.
					if (clazz.getSuperclass() == ModElement.class)
						elements.add((ModElement) clazz.getConstructor(SpecterCraftModElements.class).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Lower sort ids set up first.
		Collections.sort(elements);
		// Suppliers reach items in sort-id order because initElements runs after the sort. For
		// example, the pig soul (40) queues its supplier before the cow soul (41).
		elements.forEach(ModElement::initElements);
	}

	/**
	 * Base for every element. A subclass passes in the shared registry and its sort id, then
	 * overrides only the hooks it needs.
	 */
	public abstract static class ModElement implements Comparable<ModElement> {
		/**
		 * Marker that the constructor's annotation scan matches by class name.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final SpecterCraftModElements elements;
		protected final int sortid;

		public ModElement(SpecterCraftModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Runs once, from the registry constructor, before any registry event. The default queues
		 * nothing.
		 */
		public void initElements() {
		}

		/**
		 * Runs from SpecterCraft on common setup. The default does nothing.
		 */
		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Equal ids compare as 0, and Collections.sort is stable, so elements that tie keep
			// their scan order.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
