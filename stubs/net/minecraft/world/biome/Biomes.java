// Stand-in for Minecraft's net.minecraft.world.biome.Biomes, written for the planted mod.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla biomes, registered under their vanilla names. */
public class Biomes {
	/**
	 * 43 names only; Minecraft also registers others, such as the_void and the modified_ variants.
	 */
	private static final String[] NAMES = {"ocean", "plains", "desert", "mountains", "forest", "taiga", "swamp", "river", "nether", "the_end",
			"frozen_ocean", "frozen_river", "snowy_tundra", "snowy_mountains", "mushroom_fields", "beach", "desert_hills", "wooded_hills",
			"taiga_hills", "jungle", "jungle_hills", "jungle_edge", "deep_ocean", "stone_shore", "snowy_beach", "birch_forest", "dark_forest",
			"snowy_taiga", "giant_tree_taiga", "wooded_mountains", "savanna", "savanna_plateau", "badlands", "wooded_badlands_plateau",
			"badlands_plateau", "warm_ocean", "lukewarm_ocean", "cold_ocean", "deep_frozen_ocean", "sunflower_plains", "flower_forest",
			"ice_spikes", "bamboo_jungle"};

	static {
		for (String name : NAMES)
			ForgeRegistries.BIOMES.register(new Biome().setRegistryName(new ResourceLocation(name)));
	}
}
