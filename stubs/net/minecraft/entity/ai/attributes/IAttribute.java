// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.IAttribute, written for the planted mod.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String func_111108_a();

	double func_111109_a(double value);

	double func_111110_b();
}
