/*
 * Registers a main-hand enchantment named "test" that the enchanting table can apply only to five
 * knife items from this mod. Setup matches StunEnchantment: initElements queues a supplier, the
 * registry builds CustomEnchantment later, and the ObjectHolder field receives the registered
 * instance. Unlike the stun enchantment, the rarity is UNCOMMON.
 */
package net.cynerex.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;
import net.cynerex.PlantedModElements;
import net.cynerex.item.Knife2Item;
import net.cynerex.item.Knife3Item;
import net.cynerex.item.Knife4Item;
import net.cynerex.item.Knife5Item;
import net.cynerex.item.KnifeItem;

@PlantedModElements.ModElement.Tag
public class TestEnchantment extends PlantedModElements.ModElement {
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

		@Override
		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			// The check compares item references only, so any stack whose item is one of the five
			// knives passes, whatever its count or damage; every other item returns false.
			if(stack.func_77973_b() == new ItemStack(Knife5Item.block, 1).func_77973_b())
				return true;
			if(stack.func_77973_b() == new ItemStack(Knife2Item.block, 1).func_77973_b())
				return true;
			if(stack.func_77973_b() == new ItemStack(KnifeItem.block, 1).func_77973_b())
				return true;
			if(stack.func_77973_b() == new ItemStack(Knife4Item.block, 1).func_77973_b())
				return true;
			if(stack.func_77973_b() == new ItemStack(Knife3Item.block, 1).func_77973_b())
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
			// Books can carry it even though the table check admits only knives.
			return true;
		}
	}
}
