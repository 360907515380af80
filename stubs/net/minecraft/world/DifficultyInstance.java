// Stand-in for Minecraft's net.minecraft.world.DifficultyInstance, written for the planted mod.
package net.minecraft.world;

/** How hard the game is at a place; the stand-in keeps no difficulty, so it holds nothing. */
public class DifficultyInstance {
	DifficultyInstance() {
	}
}
