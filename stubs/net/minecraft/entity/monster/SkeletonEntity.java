// Stand-in for Minecraft's net.minecraft.entity.monster.SkeletonEntity, written for the planted mod.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/** The skeleton; the stand-in keeps only its place in the mob chain (no bow, no ranged attack). */
public abstract class SkeletonEntity extends MonsterEntity {
	public SkeletonEntity(EntityType<? extends SkeletonEntity> type, World world) {
		super(type, world);
	}
}
