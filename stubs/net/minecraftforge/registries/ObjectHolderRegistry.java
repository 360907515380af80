// Stand-in for Forge's net.minecraftforge.registries.ObjectHolderRegistry, written for the planted mod.
package net.minecraftforge.registries;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import sun.misc.Unsafe;

/**
 * Fills the static fields marked {@link ObjectHolder} in the loaded mods with the registered
 * object of that name, from the registry whose type the field holds.
 */
public class ObjectHolderRegistry {
	/**
	 * Only these six registries are searched, whereas Forge matches any registry's supertype.
	 */
	private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES,
			ForgeRegistries.ENCHANTMENTS, ForgeRegistries.BIOMES, ForgeRegistries.SOUND_EVENTS);

	public static void applyObjectHolders() {
		for (ModFileScanData scanData : ModList.get().getAllScanData()) {
			for (ModFileScanData.AnnotationData data : scanData.getAnnotations()) {
				// Class-level annotations are skipped, unlike Forge, where they give fields a
				// default namespace.
				if (data.getTargetType() == ElementType.FIELD && data.getAnnotationType().getClassName().equals(ObjectHolder.class.getName()))
					apply(data.getClassType().getClassName(), data.getMemberName(), (String) data.getAnnotationData().get("value"));
			}
		}
	}

	private static void apply(String className, String fieldName, String name) {
		try {
			Field field = Class.forName(className).getDeclaredField(fieldName);
			for (IForgeRegistry<?> registry : REGISTRIES) {
				if (!field.getType().isAssignableFrom(registry.getRegistrySuperType()))
					continue;
				Object value = registry.getValue(new ResourceLocation(name));
				if (value != null)
					UNSAFE.putObject(UNSAFE.staticFieldBase(field), UNSAFE.staticFieldOffset(field), value);
				return;
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot fill object holder " + className + "." + fieldName, e);
		}
	}

	private static final Unsafe UNSAFE;
	static {
		try {
			Field field = Unsafe.class.getDeclaredField("theUnsafe");
			field.setAccessible(true);
			UNSAFE = (Unsafe) field.get(null);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
}
