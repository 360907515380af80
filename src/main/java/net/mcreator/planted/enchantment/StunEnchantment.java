/*
 * Defines the "stun" enchantment for the main-hand slot and registers it through the mod's element
 * system. initElements queues a supplier that builds a CustomEnchantment. The static enchantment
 * field is filled by Forge's ObjectHolder injection for "planted:stun" once that registration has
 * run, so code must not read it earlier.
 */
package net.mcreator.planted.enchantment;

import net.mcreator.planted.PlantedModElements;
import net.mcreator.planted.item.Smasher2Item;
import net.mcreator.planted.item.Smasher3Item;
import net.mcreator.planted.item.Smasher4Item;
import net.mcreator.planted.item.Smasher5Item;
import net.mcreator.planted.item.SmashersItem;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.registries.ObjectHolder;

@PlantedModElements.ModElement.Tag
public class StunEnchantment extends PlantedModElements.ModElement {
	@ObjectHolder("planted:stun")
	public static final Enchantment enchantment = null;

	public StunEnchantment(PlantedModElements instance) {
		super(instance, 121);
	}

	@Override
	public void initElements() {
		// The lambda defers construction until the element list's suppliers are invoked, and the
		// registry name path "stun" is the same path the holder key above looks up.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("stun"));
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			// EnchantmentType.ALL is broad, so the enchanting-table item set is narrowed by
			// canApplyAtEnchantingTable below instead.
			super(Enchantment.Rarity.COMMON, EnchantmentType.ALL, slots);
		}

		@Override
		public int func_77319_d() {
			return 1;
		}

		@Override
		public int func_77325_b() {
			return 3;
		}

		/**
		 * Compares the stack's item by reference against five Smasher items and five vanilla Items
		 * fields, and returns true on the first match. Each check builds a throwaway one-item
		 * stack only to read its item back. Any item not in these ten checks returns false.
		 */
		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			if (stack.func_77973_b() == new ItemStack(Smasher5Item.block, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(SmashersItem.block, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Smasher3Item.block, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Smasher4Item.block, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Smasher2Item.block, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Items.field_151053_p, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Items.field_151056_x, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Items.field_151006_E, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Items.field_151036_c, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Items.field_151049_t, 1).func_77973_b())
				return true;
			return false;
		}

		@Override
		public boolean func_185261_e() {
			return false;
		}

		@Override
		public boolean func_190936_d() {
			return false;
		}

		@Override
		public boolean isAllowedOnBooks() {
			// Returning true keeps the enchantment available on books, which the item checks above
			// do not cover.
			return true;
		}
	}
}
