// Stand-in for Minecraft's net.minecraft.tags.Tag, written for the planted mod.
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

/** A named set of things (blocks, items, fluids). */
public class Tag<T> {
	private final ResourceLocation id;

	public Tag(ResourceLocation id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "Tag[" + id + "]";
	}
}
