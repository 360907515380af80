// Stand-in for Minecraft's net.minecraft.fluid.Fluids, written for the planted mod.
package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;

public class Fluids {
	public static final Fluid field_204541_a = new Fluid() {
		@Override
		public int func_205569_a(IWorldReader world) {
			return 0;
		}
	};
	/** A water source (still water). */
	public static final FlowingFluid field_204546_a = new FlowingFluid() {
		@Override
		public int func_205569_a(IWorldReader world) {
			return 5;
		}
	};
}
