// Stand-in for Forge's net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext, written for the planted mod.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

/** The loading context of the mod whose code is running: its id and its mod event bus. */
public class FMLJavaModLoadingContext {
	/**
	 * Shared by all threads, unlike Forge's per-thread loading context.
	 */
	private static FMLJavaModLoadingContext active;
	private final FMLModContainer container;

	FMLJavaModLoadingContext(FMLModContainer container) {
		this.container = container;
	}

	static void setActive(FMLJavaModLoadingContext context) {
		active = context;
	}

	public static FMLJavaModLoadingContext get() {
		return active;
	}

	/** The namespace given to registry names without one: the active mod's id, else minecraft. */
	public static String activeNamespace() {
		return active == null ? "minecraft" : active.container.getModId();
	}

	public IEventBus getModEventBus() {
		return container.getEventBus();
	}
}
