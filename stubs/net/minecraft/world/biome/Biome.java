// Stand-in for Minecraft's net.minecraft.world.biome.Biome, written for the planted mod.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
}
