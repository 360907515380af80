// Stand-in for Minecraft's net.minecraft.fluid.IFluidState, written for the planted mod.
package net.minecraft.fluid;

public interface IFluidState {
	Fluid func_206886_c();
}
