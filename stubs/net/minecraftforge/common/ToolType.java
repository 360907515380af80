// Stand-in for Forge's net.minecraftforge.common.ToolType, written for the planted mod.
package net.minecraftforge.common;

/** A kind of tool a block needs to be harvested with. */
public final class ToolType {
	public static final ToolType AXE = new ToolType("axe");
	private final String name;

	private ToolType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
