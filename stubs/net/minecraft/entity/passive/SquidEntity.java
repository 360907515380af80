// Stand-in for Minecraft's net.minecraft.entity.passive.SquidEntity, written for the planted mod.
package net.minecraft.entity.passive;

import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/** The squid; the stand-in keeps only its spawn rule. */
public abstract class SquidEntity extends WaterMobEntity {
	protected SquidEntity(EntityType<? extends SquidEntity> type, World world) {
		super(type, world);
	}

	/** Squid spawn rule: above y 45 and below sea level. */
	public static boolean func_223365_b(EntityType<SquidEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
		return pos.func_177956_o() > 45 && pos.func_177956_o() < world.func_181545_F();
	}
}
