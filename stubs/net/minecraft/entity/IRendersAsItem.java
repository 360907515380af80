// Stand-in for Minecraft's net.minecraft.entity.IRendersAsItem, written for the planted mod.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

/** An entity drawn as a flat sprite of an item stack. */
public interface IRendersAsItem {
	ItemStack func_184543_l();
}
