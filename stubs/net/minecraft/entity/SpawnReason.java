// Stand-in for Minecraft's net.minecraft.entity.SpawnReason, written for the planted mod.
package net.minecraft.entity;

public enum SpawnReason {
	/**
	 * Only four of the game's spawn reasons exist here.
	 */
	NATURAL, CHUNK_GENERATION, SPAWNER, SPAWN_EGG
}
