// Stand-in for Minecraft's net.minecraft.enchantment.EnchantmentType, written for the planted mod.
package net.minecraft.enchantment;

import net.minecraft.item.Item;

public enum EnchantmentType {
	ALL, BREAKABLE;

	/** Whether the type's items include this one: any item with durability (the stand-in has no tool groups). */
	public boolean func_77557_a(Item item) {
		return item.func_77645_m();
	}
}
