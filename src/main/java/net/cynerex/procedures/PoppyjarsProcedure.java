/*
 * Handles a player right-clicking one of six blocks while holding a jar item, giving back a
 * matching jar item. The Forge handler packs the clicked position, world, player and event into a
 * string-keyed map and passes it to the static procedure. The procedure checks the required keys,
 * then runs six independent tests, each pairing one block with one jar item. When a test matches
 * for a player, the inventory's func_195408_a is called with a jar predicate and the player is
 * given one stack of the paired jar.
 */
package net.cynerex.procedures;

import java.util.HashMap;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.items.ItemHandlerHelper;
import net.cynerex.PlantedModElements;
import net.cynerex.block.BluePoppyBlock;
import net.cynerex.block.GreenPoppyBlock;
import net.cynerex.block.OrangePoppyBlock;
import net.cynerex.block.PurplePoppyBlock;
import net.cynerex.block.YellowPoppyBlock;
import net.cynerex.item.BluePoppyJarItem;
import net.cynerex.item.GreenPoppyJarItem;
import net.cynerex.item.JarItem;
import net.cynerex.item.OrangePoppyJarItem;
import net.cynerex.item.PurplePoppyJarItem;
import net.cynerex.item.RedPoppyJarItem;
import net.cynerex.item.YellowPoppyJarItem;

@PlantedModElements.ModElement.Tag
public class PoppyjarsProcedure extends PlantedModElements.ModElement {
	public PoppyjarsProcedure(PlantedModElements instance) {
		super(instance, 20);
		// Registering this instance on the Forge event bus is what lets onRightClickBlock receive
		// events; without it the handler never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Called by Forge for each block right-click. It collects the context into the map that
	 * executeProcedure reads, under the keys x, y, z, world, entity and event.
	 */
	@SubscribeEvent
	public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		PlayerEntity entity = event.getPlayer();
		int x = event.getPos().func_177958_n();
		int y = event.getPos().func_177956_o();
		int z = event.getPos().func_177952_p();
		World world = event.getWorld();
		// Forge fires this event once per hand, so filtering to MAIN_HAND stops one click from
		// running the procedure twice. The handler also returns whenever world.field_72995_K is
		// true.
		if (event.getHand() != Hand.MAIN_HAND || world.field_72995_K)
			return;
		HashMap<String, Object> dependencies = new HashMap<>();
		// The coordinates are boxed as Integer, which the (int) casts in executeProcedure depend
		// on; a value of any other type under these keys would throw ClassCastException there.
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		dependencies.put("world", world);
		dependencies.put("entity", entity);
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}

	/**
	 * Can be called with any map. Each required key is null-checked before use, and the first
	 * missing one prints a message to standard error and returns without touching the world. The
	 * event key is not checked or read.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Poppyjars!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Poppyjars!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Poppyjars!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Poppyjars!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Poppyjars!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// A match needs the block at (x, y, z) to be this block and the held stack's func_77973_b
		// result to be the jar's, compared by reference, so stack size is not part of the test. An
		// entity that is not living is compared using ItemStack.field_190927_a instead.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_196606_bd.func_176223_P().func_177230_c()
				&& new ItemStack(JarItem.block, 1)
						.func_77973_b() == (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
								.func_77973_b()) {
			// Both steps are guarded on PlayerEntity, so a living non-player entity can pass the
			// test above and still cause no change.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.func_195408_a((p) -> {
					// The predicate accepts stacks whose item is the jar's item; 1 is the count
					// passed along with it.
					return new ItemStack(JarItem.block, 1).func_77973_b() == p.func_77973_b();
				}, 1);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(RedPoppyJarItem.block, 1);
				_setstack.func_190920_e(1);
				// giveItemToPlayer hands over the single jar stack and drops it in the world if
				// the inventory cannot take it.
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
		// Each block has its own if rather than an else-if, and the block and held item are read
		// again for each test. For example, a player holding a jar who clicks an OrangePoppyBlock
		// fails the first test on the block, passes this one, and receives one OrangePoppyJarItem.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == OrangePoppyBlock.block.func_176223_P().func_177230_c()
				&& new ItemStack(JarItem.block, 1)
						.func_77973_b() == (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
								.func_77973_b()) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.func_195408_a((p) -> {
					return new ItemStack(JarItem.block, 1).func_77973_b() == p.func_77973_b();
				}, 1);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(OrangePoppyJarItem.block, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == YellowPoppyBlock.block.func_176223_P().func_177230_c()
				&& new ItemStack(JarItem.block, 1)
						.func_77973_b() == (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
								.func_77973_b()) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.func_195408_a((p) -> {
					return new ItemStack(JarItem.block, 1).func_77973_b() == p.func_77973_b();
				}, 1);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(YellowPoppyJarItem.block, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == GreenPoppyBlock.block.func_176223_P().func_177230_c()
				&& new ItemStack(JarItem.block, 1)
						.func_77973_b() == (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
								.func_77973_b()) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.func_195408_a((p) -> {
					return new ItemStack(JarItem.block, 1).func_77973_b() == p.func_77973_b();
				}, 1);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(GreenPoppyJarItem.block, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == BluePoppyBlock.block.func_176223_P().func_177230_c()
				&& new ItemStack(JarItem.block, 1)
						.func_77973_b() == (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
								.func_77973_b()) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.func_195408_a((p) -> {
					return new ItemStack(JarItem.block, 1).func_77973_b() == p.func_77973_b();
				}, 1);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(BluePoppyJarItem.block, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
		// This is the last pair. Supporting another block means copying a whole test like this one
		// with its own block and jar item.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == PurplePoppyBlock.block.func_176223_P().func_177230_c()
				&& new ItemStack(JarItem.block, 1)
						.func_77973_b() == (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
								.func_77973_b()) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.func_195408_a((p) -> {
					return new ItemStack(JarItem.block, 1).func_77973_b() == p.func_77973_b();
				}, 1);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(PurplePoppyJarItem.block, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
	}
}
