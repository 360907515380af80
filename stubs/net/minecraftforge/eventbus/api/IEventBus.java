// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus, written for the planted mod.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** Subscribes every {@link SubscribeEvent} method of the object (or the static ones of a class). */
	void register(Object target);

	/** Hands the event to each subscriber of its type; true when a listener cancelled it. */
	boolean post(Event event);
}
