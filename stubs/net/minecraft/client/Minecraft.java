// Stand-in for Minecraft's net.minecraft.client.Minecraft, written for the planted mod.
package net.minecraft.client;

import net.minecraft.client.renderer.ItemRenderer;

/** The client: here only its item renderer. */
public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	private final ItemRenderer itemRenderer = new ItemRenderer();

	public static Minecraft func_71410_x() {
		return instance;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}
}
