/*
 * Applies a potion effect to the living entity found under the entity key of the dependency map.
 * The element, sort id 68, queues nothing during setup.
 */
package net.cynerex.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class IceoOnInitialEntitySpawnProcedure extends PlantedModElements.ModElement {
	public IceoOnInitialEntitySpawnProcedure(PlantedModElements instance) {
		super(instance, 68);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent entity logs to standard error and returns.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure IceoOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities are skipped. Duration 200 ticks is ten seconds at amplifier 0.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 200, 0));
	}
}
