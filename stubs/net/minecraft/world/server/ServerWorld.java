// Stand-in for Minecraft's net.minecraft.world.server.ServerWorld, written for the planted mod.
package net.minecraft.world.server;

import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

/** The server's world of a dimension. */
public class ServerWorld extends World {
	public ServerWorld(DimensionType type) {
		super(type, false);
	}
}
