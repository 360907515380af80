/*
 * Summons one LightningBoltEntity at coordinates read from a dependency map, in the map's world.
 * If x, y, z or world is missing, it prints the first missing key's message to standard error and
 * summons nothing.
 */
package net.cynerex.procedures;

import java.util.Map;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class StaffProcedureProcedure extends PlantedModElements.ModElement {
	public StaffProcedureProcedure(PlantedModElements instance) {
		super(instance, 33);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure StaffProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure StaffProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure StaffProcedure!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure StaffProcedure!");
			return;
		}
		// These casts need boxed Integer values, and a Double in the map throws
		// ClassCastException. The ints widen to doubles for the bolt, so (3, 70, -2) places it at
		// 3.0, 70.0, -2.0.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Only the server's world strikes; on the client the staff does nothing.
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world, x, y, z, false));
		}
	}
}
