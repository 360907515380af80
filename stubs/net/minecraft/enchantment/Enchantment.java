// Stand-in for Minecraft's net.minecraft.enchantment.Enchantment, written for the planted mod.
package net.minecraft.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
}
