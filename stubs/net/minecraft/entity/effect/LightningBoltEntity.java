// Stand-in for Minecraft's net.minecraft.entity.effect.LightningBoltEntity, written for the planted mod.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/** A lightning bolt at a position; it strikes nothing in the stand-in. */
public class LightningBoltEntity extends Entity {
	public LightningBoltEntity(World world, double x, double y, double z, boolean effectOnly) {
		super(EntityType.field_200728_aG, world);
		func_70107_b(x, y, z);
	}

	@Override
	public IPacket<?> func_213297_N() {
		// Minecraft sends a global entity spawn packet.
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
