// Stand-in for Forge's net.minecraftforge.common.extensions.IForgeItem, written for the planted mod.
package net.minecraftforge.common.extensions;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Forge's hooks on every item. */
public interface IForgeItem {
	/** Called each tick for every armour stack a player wears; does nothing by default. */
	default void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
	}

	/** Texture path for the worn armour layer ("type" is null or "overlay"); null = the material's. */
	default String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
		return null;
	}
}
