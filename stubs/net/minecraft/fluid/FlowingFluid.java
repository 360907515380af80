// Stand-in for Minecraft's net.minecraft.fluid.FlowingFluid, written for the planted mod.
package net.minecraft.fluid;

/** A fluid that flows; the stand-in runs no flow. */
public abstract class FlowingFluid extends Fluid {
}
