// Stand-in for Minecraft's net.minecraft.entity.ai.goal.Goal, written for the planted mod.
package net.minecraft.entity.ai.goal;

/** Something a mob may do; the stand-in records goals and does not run them. */
public abstract class Goal {
}
