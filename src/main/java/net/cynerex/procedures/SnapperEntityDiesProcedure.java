/*
 * Places the default state of Blocks.field_150480_ab at a position read from a dependency map. It
 * does so only where func_175623_d holds, the same check the smasher code uses to skip air, so an
 * occupied block is never replaced. A missing key stops it with a message on standard error.
 */
package net.cynerex.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class SnapperEntityDiesProcedure extends PlantedModElements.ModElement {
	public SnapperEntityDiesProcedure(PlantedModElements instance) {
		super(instance, 72);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SnapperEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SnapperEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SnapperEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SnapperEntityDies!");
			return;
		}
		// The coordinates are unboxed as Double here, so an Integer value in the map throws
		// ClassCastException.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// BlockPos floors each double, so (2.7, 64.0, -0.5) gives block (2, 64, -1).
		BlockPos pos = new BlockPos(x, y, z);
		if (world.func_175623_d(pos))
			world.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 3);
	}
}
