// Stand-in for Minecraft's net.minecraft.util.text.ITextComponent, written for the planted mod.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
