// Stand-in for Minecraft's net.minecraft.entity.player.ServerPlayerEntity, written for the planted mod.
package net.minecraft.entity.player;

import net.minecraft.world.server.ServerWorld;

/** A player on the server. */
public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayerEntity(ServerWorld world) {
		super(world);
	}
}
