// Stand-in for Minecraft's net.minecraft.item.BlockItemUseContext, written for the planted mod.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

/** A block item used on a face of a block: the new block goes where the click lands. */
public class BlockItemUseContext extends ItemUseContext {
	public BlockItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult rayTraceResult) {
		super(world, player, hand, stack, rayTraceResult);
	}

	/** Where the block is put: the clicked block when it can be replaced, else the block beside the clicked face. */
	@Override
	public BlockPos func_195995_a() {
		BlockPos clicked = super.func_195995_a();
		// This checks only the material, not the block's own replaceability test, as Minecraft
		// does.
		return func_195991_k().func_180495_p(clicked).func_185904_a().func_76222_j() ? clicked : clicked.func_177972_a(func_196000_l());
	}
}
