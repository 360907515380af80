// Stand-in for Minecraft's net.minecraft.util.ActionResultType, written for the planted mod.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, CONSUME, PASS, FAIL
}
