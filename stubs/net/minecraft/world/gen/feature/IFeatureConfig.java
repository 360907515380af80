// Stand-in for Minecraft's net.minecraft.world.gen.feature.IFeatureConfig, written for the planted mod.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
}
