// Stand-in for Minecraft's net.minecraft.state.properties.SlabType, written for the planted mod.
package net.minecraft.state.properties;

public enum SlabType {
	TOP, BOTTOM, DOUBLE
}
