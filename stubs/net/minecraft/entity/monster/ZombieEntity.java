// Stand-in for Minecraft's net.minecraft.entity.monster.ZombieEntity, written for the planted mod.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/** The zombie; the stand-in keeps only its place in the mob chain. */
public abstract class ZombieEntity extends MonsterEntity {
	public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) {
		super(type, world);
	}
}
