// Stand-in for Forge's net.minecraftforge.eventbus.api.Event, written for the planted mod.
package net.minecraftforge.eventbus.api;

public class Event {
}
