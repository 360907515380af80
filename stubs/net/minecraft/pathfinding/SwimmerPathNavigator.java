// Stand-in for Minecraft's net.minecraft.pathfinding.SwimmerPathNavigator, written for the planted mod.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/** The navigator of a swimming mob. */
public class SwimmerPathNavigator extends PathNavigator {
	public SwimmerPathNavigator(MobEntity mob, World world) {
		super(mob, world);
	}
}
