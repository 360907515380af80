// Stand-in for Minecraft's net.minecraft.util.text.ITextComponent, written for the planted mod.
package net.minecraft.util.text;

/** A piece of chat or tooltip text. */
public interface ITextComponent {
	/** This component's own text, without its siblings. */
	String func_150261_e();
}
