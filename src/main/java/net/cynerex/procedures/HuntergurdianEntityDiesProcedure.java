/*
 * Strikes lightning at the coordinates given in the dependency map, using the world also taken
 * from the map. The element, sort id 152, queues nothing during setup.
 */
package net.cynerex.procedures;

import java.util.Map;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class HuntergurdianEntityDiesProcedure extends PlantedModElements.ModElement {
	public HuntergurdianEntityDiesProcedure(PlantedModElements instance) {
		super(instance, 152);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// All four keys are checked before any is read. The first missing key ends the call with
		// its own message, so later keys go unreported.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure HuntergurdianEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure HuntergurdianEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure HuntergurdianEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure HuntergurdianEntityDies!");
			return;
		}
		// Each coordinate must arrive as a boxed Double, or the cast fails. The int casts below
		// drop the fraction, so 10.7 becomes 10.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Only a server world takes a lightning bolt; it strikes the block the guardian died in.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world, (int) x, (int) y, (int) z, false));
	}
}
