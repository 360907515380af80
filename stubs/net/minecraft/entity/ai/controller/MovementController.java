// Stand-in for Minecraft's net.minecraft.entity.ai.controller.MovementController, written for the planted mod.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;

/** Where a mob is asked to move and how fast; movement itself is not rebuilt. */
public class MovementController {
	protected final MobEntity field_75648_a;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected MovementController.Action field_188491_h = MovementController.Action.WAIT;

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}

	/** Each tick's steering; the stand-in does no movement. */
	public void func_75641_c() {
	}

	/** The source angle turned toward the target by at most the given degrees, kept in 0..360. */
	protected float func_75639_a(float sourceAngle, float targetAngle, float maximumChange) {
		float change = MathHelper.func_76131_a(MathHelper.func_76142_g(targetAngle - sourceAngle), -maximumChange, maximumChange);
		float angle = sourceAngle + change;
		if (angle < 0.0f)
			angle += 360.0f;
		else if (angle > 360.0f)
			angle -= 360.0f;
		return angle;
	}

	public enum Action {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}
}
