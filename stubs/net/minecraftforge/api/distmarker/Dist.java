// Stand-in for Forge's net.minecraftforge.api.distmarker.Dist, written for the planted mod.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
