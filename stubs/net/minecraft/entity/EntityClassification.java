// Stand-in for Minecraft's net.minecraft.entity.EntityClassification, written for the planted mod.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER, CREATURE, AMBIENT, WATER_CREATURE, MISC
}
