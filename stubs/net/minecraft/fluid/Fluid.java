// Stand-in for Minecraft's net.minecraft.fluid.Fluid, written for the planted mod.
package net.minecraft.fluid;

/** A fluid such as water or lava. */
public abstract class Fluid {
}
