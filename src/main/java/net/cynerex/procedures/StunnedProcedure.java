/*
 * Reads an entity and an item stack from a dependency map. If the stack carries
 * StunEnchantment.enchantment and the entity is living, it gives the entity a Slowness effect
 * whose length grows with the enchantment level. A missing key is reported on standard error
 * before anything is read.
 */
package net.cynerex.procedures;

import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.cynerex.PlantedModElements;
import net.cynerex.enchantment.StunEnchantment;

@PlantedModElements.ModElement.Tag
public class StunnedProcedure extends PlantedModElements.ModElement {
	public StunnedProcedure(PlantedModElements instance) {
		super(instance, 50);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Stunned!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure Stunned!");
			return;
		}
		// Only null is screened above, so a value of the wrong type makes these casts throw
		// ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Each level of stun on the smasher gives 20 ticks of Slowness V; without stun nothing
		// happens.
		int level = EnchantmentHelper.func_77506_a(StunEnchantment.enchantment, itemstack);
		// At level 3 the effect lasts 60 ticks. An unenchanted stack reports level 0 and fails the
		// first test, so no zero-length effect is ever applied.
		if (level > 0 && entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 20 * level, 4));
		}
	}
}
