// Stand-in for Minecraft's net.minecraft.util.text.StringTextComponent, written for the planted mod.
package net.minecraft.util.text;

/** Literal text, shown as written (§ codes included). */
public class StringTextComponent implements ITextComponent {
	private final String text;

	public StringTextComponent(String text) {
		this.text = text;
	}

	@Override
	public String func_150261_e() {
		return text;
	}
}
