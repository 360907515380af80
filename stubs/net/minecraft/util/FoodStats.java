// Stand-in for Minecraft's net.minecraft.util.FoodStats, written for the planted mod.
package net.minecraft.util;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** A player's hunger: food level (0-20) and saturation, which never exceeds the food level. */
public class FoodStats {
	/**
	 * No exhaustion or tick here, so the levels change only through these methods.
	 */
	private int foodLevel = 20;
	private float foodSaturationLevel = 5.0f;

	public void func_75122_a(int foodLevel, float saturationModifier) {
		this.foodLevel = Math.min(foodLevel + this.foodLevel, 20);
		this.foodSaturationLevel = Math.min(this.foodSaturationLevel + foodLevel * saturationModifier * 2.0f, this.foodLevel);
	}

	public void func_221410_a(Item item, ItemStack stack) {
		if (item.func_219971_r()) {
			Food food = item.func_219967_s();
			func_75122_a(food.func_221466_a(), food.func_221469_b());
		}
	}

	public int func_75116_a() {
		return foodLevel;
	}

	public void func_75114_a(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public float func_75115_e() {
		return foodSaturationLevel;
	}

	public void func_75119_b(float saturation) {
		this.foodSaturationLevel = saturation;
	}

	public boolean func_75121_c() {
		return foodLevel < 20;
	}
}
