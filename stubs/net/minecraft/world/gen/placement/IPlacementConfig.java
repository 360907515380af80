// Stand-in for Minecraft's net.minecraft.world.gen.placement.IPlacementConfig, written for the planted mod.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
}
