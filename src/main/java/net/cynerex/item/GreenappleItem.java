/*
 * Registers a food item named "greenapple" built the same way as the bowl of rice element. A
 * queued supplier builds FoodItemCustom, whose constructor chain passes 3 and 0.8f to the food
 * builder and 64 to the property chain, and whose use action is EAT.
 */
package net.cynerex.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class GreenappleItem extends PlantedModElements.ModElement {
	/**
	 * Forge injects the registered item here; it is null before then.
	 */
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

		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}
	}
}
