// Stand-in for Minecraft's net.minecraft.world.gen.blockplacer.SimpleBlockPlacer, written for the planted mod.
package net.minecraft.world.gen.blockplacer;

/** Puts a single block down; the flower features place their state themselves. */
public class SimpleBlockPlacer {
}
