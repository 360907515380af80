// Stand-in for Minecraft's net.minecraft.world.IWorld, written for the planted mod.
package net.minecraft.world;

public interface IWorld extends IWorldReader, IWorldWriter {
	World func_201672_e();
}
