package net.cynerex.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class PinkHelmetTickEventProcedure extends PlantedModElements.ModElement {
	public PinkHelmetTickEventProcedure(PlantedModElements instance) {
		super(instance, 88);
	}

	/**
	 * A missing entity logs on every call and applies nothing, so repeated calls write one error
	 * line each. Wearers that are not living are skipped.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure PinkHelmetTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Speed amplifier 0 (level I) for 20 ticks; each worn tick renews it, so it lasts while
		// the helmet is on and runs out a second after it comes off.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 20, 0));
	}
}
