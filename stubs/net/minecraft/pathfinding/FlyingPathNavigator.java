// Stand-in for Minecraft's net.minecraft.pathfinding.FlyingPathNavigator, written for the planted mod.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/** The navigator of a flying mob. */
public class FlyingPathNavigator extends PathNavigator {
	public FlyingPathNavigator(MobEntity mob, World world) {
		super(mob, world);
	}
}
