// Stand-in for Minecraft's net.minecraft.entity.IProjectile, written for the planted mod.
package net.minecraft.entity;

/** Something that can be launched along a direction. */
public interface IProjectile {
	/** Launches along (x, y, z) at the velocity, spread by the inaccuracy. */
	void func_70186_c(double x, double y, double z, float velocity, float inaccuracy);
}
