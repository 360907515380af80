// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry, written for the planted mod.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * Entries by registry name, in registration order. The vanilla entries are added the first time
 * the registry is used, by initialising the class that holds them.
 */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> superType;
	private final Class<?> vanillaHolder;
	private boolean vanillaLoaded;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	@SuppressWarnings("unchecked")
	ForgeRegistry(Class<?> superType, Class<?> vanillaHolder) {
		this.superType = (Class<V>) superType;
		this.vanillaHolder = vanillaHolder;
	}

	/** Initialises the class whose static fields register the vanilla entries (once). */
	private synchronized void loadVanilla() {
		if (!vanillaLoaded) {
			vanillaLoaded = true;
			try {
				Class.forName(vanillaHolder.getName(), true, vanillaHolder.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return superType;
	}

	@Override
	public void register(V value) {
		loadVanilla();
		ResourceLocation name = value.getRegistryName();
		if (name == null)
			throw new IllegalArgumentException("Can't register an entry without a registry name: " + value);
		if (entries.containsKey(name))
			throw new IllegalArgumentException("Duplicate registry name " + name + " in " + superType.getSimpleName() + " registry");
		// No numeric ids are assigned, unlike Forge, which gives each entry an int id.
		entries.put(name, value);
		keys.put(value, name);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		loadVanilla();
		return entries.containsKey(key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		loadVanilla();
		// A missing key gives null here; Forge's defaulted registries, such as blocks and items,
		// give their default entry instead.
		return entries.get(key);
	}

	@Override
	public ResourceLocation getKey(V value) {
		loadVanilla();
		return keys.get(value);
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		loadVanilla();
		return Collections.unmodifiableSet(entries.keySet());
	}

	@Override
	public Collection<V> getValues() {
		loadVanilla();
		return Collections.unmodifiableCollection(entries.values());
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}
}
