/*
 * Applies a timed potion effect to a living entity, scaled by the value EnchantmentHelper returns
 * for TestEnchantment on the given stack. The element, sort id 62, queues nothing during setup.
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
import net.cynerex.enchantment.TestEnchantment;

@PlantedModElements.ModElement.Tag
public class Knife5LivingEntityIsHitWithToolProcedure extends PlantedModElements.ModElement {
	public Knife5LivingEntityIsHitWithToolProcedure(PlantedModElements instance) {
		super(instance, 62);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Knife5LivingEntityIsHitWithTool!");
			return;
		}
		// Both keys must be present; each absent one logs its own message and ends the call.
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure Knife5LivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Only a value above 0 applies the effect. It lasts 60 ticks per unit: a value of 3 gives
		// 180 ticks, nine seconds, at amplifier 0.
		int level = EnchantmentHelper.func_77506_a(TestEnchantment.enchantment, itemstack);
		if (level > 0 && entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, 60 * level, 0));
	}
}
