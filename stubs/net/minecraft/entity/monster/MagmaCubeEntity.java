// Stand-in for Minecraft's net.minecraft.entity.monster.MagmaCubeEntity, written for the planted mod.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/**
 * The magma cube. In the game it is a slime; the stand-in leaves the slime out (no sizes, no
 * splitting), so it is a plain mob here.
 */
public abstract class MagmaCubeEntity extends MobEntity {
	public MagmaCubeEntity(EntityType<? extends MagmaCubeEntity> type, World world) {
		super(type, world);
	}
}
