// Stand-in for Minecraft's net.minecraft.item.crafting.Ingredient, written for the planted mod.
package net.minecraft.item.crafting;

/** What a recipe or repair slot accepts; the stand-in has only the one that matches nothing. */
public class Ingredient {
	public static final Ingredient field_193370_a = new Ingredient();

	private Ingredient() {
	}
}
