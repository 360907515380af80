// Stand-in for Minecraft's net.minecraft.item.Items, written for the planted mod.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items the mod names, registered under their vanilla names. */
public class Items {
	public static final Item field_190931_a = register("air", new BlockItem(Blocks.field_150350_a, new Item.Properties()));
	public static final Item field_221585_m = register("stone", new BlockItem(Blocks.field_150348_b, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));
	public static final Item field_151055_y = register("stick", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	/**
	 * The axes here are plain items that only set a durability, unlike Minecraft, where they are
	 * axe items with a tool tier, attack damage and speed.
	 */
	public static final Item field_151053_p = register("wooden_axe", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(59)));
	public static final Item field_151049_t = register("stone_axe", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(131)));
	public static final Item field_151036_c = register("iron_axe", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(250)));
	public static final Item field_151006_E = register("golden_axe", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(32)));
	public static final Item field_151056_x = register("diamond_axe", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(1561)));
	public static final Item field_151045_i = register("diamond", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	public static final Item field_151103_aS = register("bone", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	public static final Item field_179563_cD = register("prismarine_crystals", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	public static final Item field_196128_bn = register("lapis_lazuli", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName(new ResourceLocation(name)));
		return item;
	}
}
