// Stand-in for Minecraft's net.minecraft.world.storage.loot.LootContext, written for the planted mod.
package net.minecraft.world.storage.loot;

public class LootContext {
	/** The inputs of a loot roll; the stand-in rolls no loot, so it carries nothing. */
	public static class Builder {
	}
}
