// Stand-in for Minecraft's net.minecraft.nbt.CompoundNBT, written for the planted mod.
package net.minecraft.nbt;

/** A tag of named values; the mod only passes it through the initial spawn. */
public class CompoundNBT {
}
