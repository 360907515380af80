// Stand-in for Forge's net.minecraftforge.common.MinecraftForge, written for the planted mod.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	/** The game's event bus (gameplay events such as player interactions). */
	public static final IEventBus EVENT_BUS = new EventBus();
}
