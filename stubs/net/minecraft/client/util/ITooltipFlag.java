// Stand-in for Minecraft's net.minecraft.client.util.ITooltipFlag, written for the planted mod.
package net.minecraft.client.util;

/** Whether tooltips are shown in full; the stand-in shows no tooltips. */
public interface ITooltipFlag {
}
