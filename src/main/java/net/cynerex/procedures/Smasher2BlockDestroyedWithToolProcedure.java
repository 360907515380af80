/*
 * Breaks every occupied block in the 3x3x3 cube around a point in a World. It reads the point's x,
 * y and z and the world from a dependency map. At the first missing key it prints a message to
 * standard error and returns, before any cast or block change.
 */
package net.cynerex.procedures;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class Smasher2BlockDestroyedWithToolProcedure extends PlantedModElements.ModElement {
	public Smasher2BlockDestroyedWithToolProcedure(PlantedModElements instance) {
		super(instance, 51);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Smasher2BlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Smasher2BlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Smasher2BlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Smasher2BlockDestroyedWithTool!");
			return;
		}
		// The int casts unbox Integer values, so a map holding Double coordinates throws
		// ClassCastException here; the snapper code reads doubles instead.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Every block of the 3x3x3 cube centred on the mined position that is not air breaks with
		// its drops.
		for (int dx = -1; dx <= 1; dx++) {
			for (int dy = -1; dy <= 1; dy++) {
				for (int dz = -1; dz <= 1; dz++) {
					// For a mined position (5, 10, 5), the offsets cover x from 4 to 6, y from 9
					// to 11 and z from 4 to 6. The centre block is included.
					BlockPos pos = new BlockPos(x + dx, y + dy, z + dz);
					if (!world.func_175623_d(pos))
						world.func_225521_a_(pos, true);
				}
			}
		}
	}
}
