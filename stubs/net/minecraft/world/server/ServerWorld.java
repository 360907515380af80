// Stand-in for Minecraft's net.minecraft.world.server.ServerWorld, written for the planted mod.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

/** The server's world of a dimension. */
public class ServerWorld extends World {
	/** The lightning bolts struck in this world, in order. */
	public final List<LightningBoltEntity> lightningBolts = new ArrayList<>();

	public ServerWorld(DimensionType type) {
		super(type, false);
	}

	public void func_217468_a(LightningBoltEntity bolt) {
		lightningBolts.add(bolt);
	}
}
