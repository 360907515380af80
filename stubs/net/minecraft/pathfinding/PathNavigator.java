// Stand-in for Minecraft's net.minecraft.pathfinding.PathNavigator, written for the planted mod.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/** A mob's path finder; pathfinding is not rebuilt, so it never has a path. */
public abstract class PathNavigator {
	public PathNavigator(MobEntity mob, World world) {
	}

	/**
	 * Minecraft's answer depends on whether a path is set.
	 */
	public boolean func_75500_f() {
		return true;
	}
}
