/*
 * Registers a food item named bowlofrice that stacks to 64 and carries Food values 2 and 0.6f.
 * initElements queues a supplier that builds FoodItemCustom, and the block field points to that
 * item once Forge has registered it.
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
public class BowlofriceItem extends PlantedModElements.ModElement {
	/**
	 * Forge fills this holder by the id planted:bowlofrice, which must match the registry name set
	 * in the constructor; it stays null until registration has run.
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

		public UseAction func_77661_b(ItemStack par1ItemStack) {
			return UseAction.EAT;
		}
	}
}
