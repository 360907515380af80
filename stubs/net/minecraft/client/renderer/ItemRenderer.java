// Stand-in for Minecraft's net.minecraft.client.renderer.ItemRenderer, written for the planted mod.
package net.minecraft.client.renderer;

/** Draws item stacks; the stand-in draws nothing. */
public class ItemRenderer {
}
