// Stand-in for Minecraft's net.minecraft.item.UseAction, written for the planted mod.
package net.minecraft.item;

public enum UseAction {
	NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW
}
