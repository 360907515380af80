// Stand-in for Minecraft's net.minecraft.client.util.ITooltipFlag, written for the planted mod.
package net.minecraft.client.util;

/** Whether tooltips are shown in the normal or the advanced (F3+H) form. */
public interface ITooltipFlag {
	enum TooltipFlags implements ITooltipFlag {
		NORMAL, ADVANCED
	}
}
