// Stand-in for Minecraft's net.minecraft.entity.ILivingEntityData, written for the planted mod.
package net.minecraft.entity;

/** Data shared by a group of mobs spawned together; passed through the initial spawn. */
public interface ILivingEntityData {
}
