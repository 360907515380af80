/*
 * Registers an edible item named greenapple that stacks to 64 and carries Food values 3 and 0.8f.
 * initElements queues a supplier for FoodItemCustom, and the block field receives the item after
 * registration.
 */
package net.mcreator.planted.item;

import net.mcreator.planted.PlantedModElements;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@PlantedModElements.ModElement.Tag
public class GreenappleItem extends PlantedModElements.ModElement {
	@ObjectHolder("planted:greenapple")
	public static final Item block = null;

	public GreenappleItem(PlantedModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.8f).func_221453_d()));
			setRegistryName("greenapple");
		}

		/**
		 * Returning EAT gives using this item the eating action rather than the default one, for
		 * every stack.
		 */
		public UseAction func_77661_b(ItemStack par1ItemStack) {
			return UseAction.EAT;
		}
	}
}
