// Stand-in for Minecraft's net.minecraft.world.IWorld, written for the planted mod.
package net.minecraft.world;

import net.minecraft.fluid.Fluid;

public interface IWorld extends IWorldReader, IWorldWriter {
	World func_201672_e();

	ITickList<Fluid> func_205219_F_();
}
