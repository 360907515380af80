/*
 * The four public supplier lists are the shared state: elements only add suppliers to them, and
 * PlantedMod later empties them into Forge's registries. Construction runs in a fixed order: scan,
 * instantiate, sort, then initElements. Every element is therefore already built and ordered
 * before any of them queues a supplier.
 */
package net.cynerex;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class marked with {@link ModElement.Tag} in the mod's scan data, builds each with
 * this object, sorts them by sort id and lets each add its registry suppliers.
 */
public class PlantedModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public PlantedModElements() {
		ModFileScanData scanData = ModList.get().getModFileById("planted").getFile().getScanResult();
		for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
			// Scan data holds class names rather than loaded classes, so the match is on the
			// annotation's name string.
			if (!annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName()))
				continue;
			try {
				Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
				// Only direct subclasses of ModElement are built. A tagged class deeper in the
				// hierarchy, or outside it, is skipped without notice. getConstructor finds only a
				// public constructor that takes this type.
				if (clazz.getSuperclass() == ModElement.class)
					elements.add((ModElement) clazz.getConstructor(PlantedModElements.class).newInstance(this));
			} catch (ReflectiveOperationException e) {
				// A missing or throwing constructor stops loading; the message names the class and
				// the cause is kept.
				throw new IllegalStateException("Cannot build mod element " + annotationData.getClassType().getClassName(), e);
			}
		}
		// Collections.sort is stable, so equal sort ids keep their scan order. The ascending order
		// also sets supplier order and so registration order. For example, sort id 10 queues its
		// item before sort id 13.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	/**
	 * Returns the internal list itself, already sorted, not a copy.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final PlantedModElements elements;
		/**
		 * Used only by compareTo to order elements.
		 */
		protected final int sortid;

		public ModElement(PlantedModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare cannot overflow, unlike subtraction: 5 minus Integer.MIN_VALUE would
			// wrap to a negative and invert the order.
			return Integer.compare(this.sortid, other.sortid);
		}
	}
}
