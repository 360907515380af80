// Stand-in for Minecraft's net.minecraft.fluid.Fluid, written for the planted mod.
package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;

public abstract class Fluid {
	private final IFluidState defaultState = () -> this;

	public final IFluidState func_207188_f() {
		return defaultState;
	}

	/** Ticks between two flow updates. */
	public abstract int func_205569_a(IWorldReader world);
}
