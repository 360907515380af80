// Stand-in for Minecraft's net.minecraft.entity.effect.LightningBoltEntity, written for the planted mod.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

/** A lightning bolt at a position; effectOnly bolts only show and sound, they set no fire. */
public class LightningBoltEntity extends Entity {
	private final boolean effectOnly;

	public LightningBoltEntity(World world, double x, double y, double z, boolean effectOnly) {
		super(EntityType.field_200728_aG, world);
		this.effectOnly = effectOnly;
		func_70107_b(x, y, z);
	}

	/** Vanilla sends a global-entity spawn packet; the stand-in sends none. */
	@Override
	public IPacket<?> func_213297_N() {
		return null;
	}
}
