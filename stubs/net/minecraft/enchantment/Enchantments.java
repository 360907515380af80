// Stand-in for Minecraft's net.minecraft.enchantment.Enchantments, written for the planted mod.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla enchantments the mod names, registered under their vanilla names. */
public class Enchantments {
	/**
	 * Type BREAKABLE here; the game's infinity uses BOW.
	 */
	public static final Enchantment field_185312_x = register("infinity",
			new Enchantment(Enchantment.Rarity.VERY_RARE, EnchantmentType.BREAKABLE, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}) {
			});

	private static Enchantment register(String name, Enchantment enchantment) {
		ForgeRegistries.ENCHANTMENTS.register(enchantment.setRegistryName(new ResourceLocation(name)));
		return enchantment;
	}
}
