/*
 * Applies the Slowness effect described below to the entity under the map's "entity" key, but only
 * if that entity is a LivingEntity. A missing key is reported on standard error, and any other
 * entity is left alone.
 */
package net.cynerex.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class PebbleBulletHitsLivingEntityProcedure extends PlantedModElements.ModElement {
	public PebbleBulletHitsLivingEntityProcedure(PlantedModElements instance) {
		super(instance, 76);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure PebbleBulletHitsLivingEntity!");
			return;
		}
		// The cast fails with ClassCastException if the value is not an Entity; the check above
		// screens out only null.
		Entity entity = (Entity) dependencies.get("entity");
		// Slowness amplifier 1 (level II) for 40 ticks, two seconds.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 40, 1));
	}
}
