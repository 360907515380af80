/*
 * Applies a potion effect to the living entity given in the dependency map. The element, sort id
 * 69, queues nothing during setup.
 */
package net.cynerex.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class JunglezombieEntityIsHurtProcedure extends PlantedModElements.ModElement {
	public JunglezombieEntityIsHurtProcedure(PlantedModElements instance) {
		super(instance, 69);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent entity only logs to standard error.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure JunglezombieEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Amplifier 1 is the effect's second level, one above the other procedures' 0. Duration 60
		// ticks is three seconds.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 60, 1));
	}
}
