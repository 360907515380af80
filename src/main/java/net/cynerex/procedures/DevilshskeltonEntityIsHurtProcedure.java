/*
 * Applies one potion effect to a living entity when executeProcedure is called with a dependency
 * map. The element, sort id 70, queues no suppliers and overrides no hook.
 */
package net.cynerex.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class DevilshskeltonEntityIsHurtProcedure extends PlantedModElements.ModElement {
	public DevilshskeltonEntityIsHurtProcedure(PlantedModElements instance) {
		super(instance, 70);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key only logs to standard error; a value that is not an Entity would
		// fail the cast below.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DevilshskeltonEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities are skipped. The effect lasts 60 ticks, three seconds, at amplifier
		// 0.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 60, 0));
	}
}
