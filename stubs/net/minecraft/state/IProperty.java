// Stand-in for Minecraft's net.minecraft.state.IProperty, written for the planted mod.
package net.minecraft.state;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
	String func_177701_a();

	/** The values the property may take; the first one is the value of a container's base state. */
	Collection<T> func_177700_c();

	Class<T> func_177699_b();
}
