// Stand-in for Forge's net.minecraftforge.client.event.ModelRegistryEvent, written for the planted mod.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
