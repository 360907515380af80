/*
 * Registers a stackable food item named "bowlofrice" through the mod's element list: the
 * constructor records this element with the shared instance, initElements queues a supplier that
 * builds the item later, and Forge fills the static field once registration is done.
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
public class BowlofriceItem extends PlantedModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as planted:bowlofrice.
	 */
	@ObjectHolder("planted:bowlofrice")
	public static final Item block = null;

	public BowlofriceItem(PlantedModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.6f).func_221453_d()));
			setRegistryName("bowlofrice");
		}

		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}
	}
}
