// Stand-in for Forge's net.minecraftforge.items.ItemHandlerHelper, written for the planted mod.
package net.minecraftforge.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	/** Puts the stack into the player's main inventory; what does not fit is dropped where the player stands. */
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		// No pickup sound, unlike Forge.
		if (!player.field_71071_by.func_70441_a(stack))
			player.func_70099_a(stack, 0.5f);
	}
}
