// Stand-in for Minecraft's net.minecraft.state.StateContainer, written for the planted mod.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** Every state of an owner: one per combination of the values of the properties it declares. */
public class StateContainer<O, S extends StateHolder<O, S>> {
	private final O owner;
	private final ImmutableList<S> validStates;
	private final Map<String, IProperty<?>> properties;

	private StateContainer(O owner, BiFunction<O, ImmutableMap<IProperty<?>, Comparable<?>>, S> factory, Map<String, IProperty<?>> properties) {
		this.owner = owner;
		this.properties = properties;
		List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (IProperty<?> property : properties.values()) {
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<IProperty<?>, Comparable<?>> combination : combinations)
				for (Comparable<?> value : property.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> extended = new LinkedHashMap<>(combination);
					extended.put(property, value);
					next.add(extended);
				}
			combinations = next;
		}
		Map<Map<IProperty<?>, Comparable<?>>, S> byValues = new HashMap<>();
		ImmutableList.Builder<S> states = ImmutableList.builder();
		for (Map<IProperty<?>, Comparable<?>> combination : combinations) {
			S state = factory.apply(owner, ImmutableMap.copyOf(combination));
			state.siblings = byValues;
			byValues.put(new HashMap<>(combination), state);
			states.add(state);
		}
		this.validStates = states.build();
	}

	public ImmutableList<S> func_177619_a() {
		return validStates;
	}

	public S func_177621_b() {
		return validStates.get(0);
	}

	public O func_177622_c() {
		return owner;
	}

	public Collection<IProperty<?>> func_177623_d() {
		return properties.values();
	}

	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O owner;
		/**
		 * Properties keep the order they were added in, while the game sorts them by name, which
		 * changes the order of the state list.
		 */
		private final Map<String, IProperty<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public StateContainer.Builder<O, S> func_206894_a(IProperty<?>... added) {
			for (IProperty<?> property : added) {
				// Only a duplicate name is rejected here, while the game also rejects a property
				// with fewer than two values or a name with invalid characters.
				if (properties.containsKey(property.func_177701_a()))
					throw new IllegalArgumentException(owner + " has duplicate property " + property);
				properties.put(property.func_177701_a(), property);
			}
			return this;
		}

		public StateContainer<O, S> func_206893_a(BiFunction<O, ImmutableMap<IProperty<?>, Comparable<?>>, S> factory) {
			return new StateContainer<>(owner, factory, properties);
		}
	}
}
