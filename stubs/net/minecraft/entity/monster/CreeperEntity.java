// Stand-in for Minecraft's net.minecraft.entity.monster.CreeperEntity, written for the planted mod.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/** The creeper; the stand-in keeps only its place in the mob chain (it does not explode). */
public abstract class CreeperEntity extends MonsterEntity {
	public CreeperEntity(EntityType<? extends CreeperEntity> type, World world) {
		super(type, world);
	}
}
