package net.cynerex.example;

import java.util.List;

import net.cynerex.PlantedMod;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolderRegistry;

/**
 * Plays Forge's part for the planted mod: constructs it in its loading context and fires the
 * loading events in Forge's order. Its main prints what the mod registered.
 */
public class ExampleHost {
	/**
	 * Order matters: blocks come before items, because the item suppliers read block fields that
	 * are only injected once the block registry event has run.
	 */
	private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES,
			ForgeRegistries.ENCHANTMENTS);
	private static PlantedMod mod;

	/** Loads the mod once; later calls return the same instance. */
	public static synchronized PlantedMod load() {
		// Together with synchronized, this null check means the mod is built and its events posted
		// at most once.
		if (mod == null) {
			FMLModContainer container = new FMLModContainer("planted");
			container.constructMod();
			IEventBus bus = container.getEventBus();
			// Object holders are applied after each registry event, not once at the end, so a
			// later registry's suppliers already see the fields filled by earlier ones.
			for (IForgeRegistry<?> registry : REGISTRIES) {
				bus.post(new RegistryEvent.Register<>(registry));
				ObjectHolderRegistry.applyObjectHolders();
			}
			bus.post(new FMLCommonSetupEvent());
			bus.post(new FMLClientSetupEvent());
			bus.post(new ModelRegistryEvent());
			mod = (PlantedMod) container.getMod();
		}
		return mod;
	}

	public static void main(String[] args) {
		load();
		for (IForgeRegistry<?> registry : REGISTRIES) {
			System.out.println(registry.getRegistrySuperType().getSimpleName() + ":");
			// Only keys in the planted namespace are printed; other entries in the same registry
			// are skipped.
			registry.getKeys().stream().filter(key -> key.getNamespace().equals("planted")).forEach(key -> System.out.println("  " + key));
		}
	}
}
