/*
 * Registers one main-hand enchantment under the name "stun" and limits which items can get it at
 * an enchanting table. initElements only queues a supplier; the registry builds the
 * CustomEnchantment from it later, and the ObjectHolder field then receives the registered
 * instance. The inner class sets the rarity and fixed values for the overridden methods, and its
 * table check accepts five mod items and five vanilla items.
 */
package net.cynerex.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.registries.ObjectHolder;
import net.cynerex.PlantedModElements;
import net.cynerex.item.Smasher2Item;
import net.cynerex.item.Smasher3Item;
import net.cynerex.item.Smasher4Item;
import net.cynerex.item.Smasher5Item;
import net.cynerex.item.SmashersItem;

@PlantedModElements.ModElement.Tag
public class StunEnchantment extends PlantedModElements.ModElement {
	@ObjectHolder("planted:stun")
	public static final Enchantment enchantment = null;
	public StunEnchantment(PlantedModElements instance) {
		super(instance, 121);
	}

	@Override
	public void initElements() {
		// The supplier delays construction until the enchantment registry asks for it, so the
		// constructor runs then and not when this element is created.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("stun"));
	}
	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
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

		@Override
		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			// Each check builds a throwaway one-item stack only to read its item back, then
			// compares by reference. The method returns true exactly when the stack's item is one
			// of the ten listed, whatever the stack's count or damage; any other item falls
			// through to false.
			if(stack.func_77973_b() == new ItemStack(Smasher5Item.block, 1).func_77973_b())
				return true;
			if(stack.func_77973_b() == new ItemStack(SmashersItem.block, 1).func_77973_b())
				return true;
			if(stack.func_77973_b() == new ItemStack(Smasher3Item.block, 1).func_77973_b())
				return true;
			if(stack.func_77973_b() == new ItemStack(Smasher4Item.block, 1).func_77973_b())
				return true;
			if(stack.func_77973_b() == new ItemStack(Smasher2Item.block, 1).func_77973_b())
				return true;
			if(stack.func_77973_b() == new ItemStack(Items.field_151053_p, 1).func_77973_b())
				return true;
			if(stack.func_77973_b() == new ItemStack(Items.field_151056_x, 1).func_77973_b())
				return true;
			if(stack.func_77973_b() == new ItemStack(Items.field_151006_E, 1).func_77973_b())
				return true;
			if(stack.func_77973_b() == new ItemStack(Items.field_151036_c, 1).func_77973_b())
				return true;
			if(stack.func_77973_b() == new ItemStack(Items.field_151049_t, 1).func_77973_b())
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
			// Books may carry it even though the table check above admits only the listed items.
			return true;
		}
	}
}
