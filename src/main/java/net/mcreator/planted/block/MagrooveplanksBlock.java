/*
 * Registers a block with id "magrooveplanks" and its block item, with no world generation and no
 * extra state. initElements queues two suppliers. The item supplier reads the holder-filled static
 * block field, so it depends on the block having been registered first.
 */
package net.mcreator.planted.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.planted.PlantedModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@PlantedModElements.ModElement.Tag
public class MagrooveplanksBlock extends PlantedModElements.ModElement {
	/**
	 * Filled by Forge with the registered "planted:magrooveplanks" block; it is null before that
	 * point.
	 */
	@ObjectHolder("planted:magrooveplanks")
	public static final Block block = null;

	public MagrooveplanksBlock(PlantedModElements instance) {
		super(instance, 95);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_200951_a(0));
			setRegistryName("magrooveplanks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState blockstate, LootContext.Builder loottablebuilder) {
			// Returns the superclass drops when non-empty, otherwise a single stack of this block,
			// so breaking it never yields an empty list.
			List<ItemStack> dropsOriginal = super.func_220076_a(blockstate, loottablebuilder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
