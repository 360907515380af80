// Stand-in for Forge's net.minecraftforge.common.PlantType, written for the planted mod.
package net.minecraftforge.common;

public enum PlantType {
	Plains, Desert, Nether
}
