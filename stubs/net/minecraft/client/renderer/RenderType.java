// Stand-in for Minecraft's net.minecraft.client.renderer.RenderType, written for the planted mod.
package net.minecraft.client.renderer;

/** A layer blocks are drawn in; the stand-in draws nothing, the layer only has its name. */
public class RenderType {
	private static final RenderType CUTOUT = new RenderType("cutout");
	private final String name;

	private RenderType(String name) {
		this.name = name;
	}

	public static RenderType func_228643_e_() {
		return CUTOUT;
	}

	@Override
	public String toString() {
		return name;
	}
}
