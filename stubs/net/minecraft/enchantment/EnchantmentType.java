// Stand-in for Minecraft's net.minecraft.enchantment.EnchantmentType, written for the planted mod.
package net.minecraft.enchantment;

import net.minecraft.item.Item;

public enum EnchantmentType {
	/** Any item with durability (the stand-in's reading of the vanilla groups together). */
	ALL {
		@Override
		public boolean func_77557_a(Item item) {
			return item.func_77645_m();
		}
	},
	BREAKABLE {
		@Override
		public boolean func_77557_a(Item item) {
			return item.func_77645_m();
		}
	};

	public abstract boolean func_77557_a(Item item);
}
