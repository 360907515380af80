/*
 * Applies one long potion effect to a living entity passed in the dependency map. The element,
 * sort id 71, queues nothing during setup.
 */
package net.cynerex.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class DevlishProcedure extends PlantedModElements.ModElement {
	public DevlishProcedure(PlantedModElements instance) {
		super(instance, 71);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity only logs and returns; nothing else happens.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Devlish!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Duration 1000000 ticks is about 13.9 hours at 20 ticks per second (50000 seconds), with
		// amplifier 0.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 1000000, 0));
	}
}
