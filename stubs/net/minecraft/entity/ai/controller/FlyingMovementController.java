// Stand-in for Minecraft's net.minecraft.entity.ai.controller.FlyingMovementController, written for the planted mod.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

/** The movement controller of a flying mob. */
public class FlyingMovementController extends MovementController {
	public FlyingMovementController(MobEntity mob, int maxPitchChange, boolean noGravity) {
		// Both extra arguments are ignored.
		super(mob);
	}
}
