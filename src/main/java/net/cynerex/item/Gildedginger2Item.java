/*
 * Registers a food item named "gildedginger_2" that runs a procedure after it is consumed.
 * initElements queues a supplier for FoodItemCustom. When consumption finishes, func_77654_b lets
 * the base item produce its result first, then hands the eating entity to
 * Gildedginger2FoodEatenProcedure in a map keyed by strings.
 */
package net.cynerex.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.cynerex.PlantedModElements;
import net.cynerex.procedures.Gildedginger2FoodEatenProcedure;

@PlantedModElements.ModElement.Tag
public class Gildedginger2Item extends PlantedModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as planted:gildedginger_2.
	 */
	@ObjectHolder("planted:gildedginger_2")
	public static final Item block = null;

	public Gildedginger2Item(PlantedModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.5f).func_221453_d()));
			setRegistryName("gildedginger_2");
		}

		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The base call runs before the procedure, so the procedure sees the entity after the
			// base handling, and the stack the base returned is passed back untouched.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				Gildedginger2FoodEatenProcedure.executeProcedure(dependencies);
			}
			return retval;
		}
	}
}
