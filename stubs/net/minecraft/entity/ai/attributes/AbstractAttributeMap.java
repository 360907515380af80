// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.AbstractAttributeMap, written for the planted mod.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AbstractAttributeMap {
	private final Map<String, IAttributeInstance> instances = new LinkedHashMap<>();

	public IAttributeInstance func_111150_b(IAttribute attribute) {
		if (instances.containsKey(attribute.func_111108_a()))
			throw new IllegalArgumentException("Attribute is already registered!");
		// Makes a ModifiableAttributeInstance itself; the game's abstract map leaves that to a
		// subclass.
		IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
		instances.put(attribute.func_111108_a(), instance);
		return instance;
	}

	public IAttributeInstance func_111151_a(IAttribute attribute) {
		return instances.get(attribute.func_111108_a());
	}

	public IAttributeInstance func_111152_a(String name) {
		return instances.get(name);
	}
}
