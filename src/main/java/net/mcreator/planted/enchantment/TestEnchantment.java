/*
 * Defines the "test" enchantment for the main-hand slot, wired the same way as the stun element. A
 * supplier queued in initElements creates the CustomEnchantment, and Forge injects the static
 * holder for "planted:test" after registration. It differs from the stun element in its UNCOMMON
 * rarity, its element number and the set of items it accepts at the enchanting table.
 */
package net.mcreator.planted.enchantment;

import net.mcreator.planted.PlantedModElements;
import net.mcreator.planted.item.Knife2Item;
import net.mcreator.planted.item.Knife3Item;
import net.mcreator.planted.item.Knife4Item;
import net.mcreator.planted.item.Knife5Item;
import net.mcreator.planted.item.KnifeItem;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

@PlantedModElements.ModElement.Tag
public class TestEnchantment extends PlantedModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered instance, so reading it during mod
	 * construction yields null.
	 */
	@ObjectHolder("planted:test")
	public static final Enchantment enchantment = null;

	public TestEnchantment(PlantedModElements instance) {
		super(instance, 119);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("test"));
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.UNCOMMON, EnchantmentType.ALL, slots);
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
		 * Only the listed Knife items match, compared by Item identity.
		 */
		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			// Five knife variants are checked in turn. Order does not affect the result, because
			// any match returns true at once.
			if (stack.func_77973_b() == new ItemStack(Knife5Item.block, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Knife2Item.block, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(KnifeItem.block, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Knife4Item.block, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Knife3Item.block, 1).func_77973_b())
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
			return true;
		}
	}
}
