// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.IAttributeInstance, written for the planted mod.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	IAttribute func_111123_a();

	double func_111125_b();

	void func_111128_a(double baseValue);

	double func_111126_e();

	void func_111121_a(AttributeModifier modifier);
}
