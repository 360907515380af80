/*
 * Registers a slab block and its block item, with a drop rule that keeps a double slab worth two
 * items when the loot table returns nothing. The item supplier reads the block holder, so it
 * relies on the block being registered first.
 */
package net.mcreator.planted.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.planted.PlantedModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.SlabType;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@PlantedModElements.ModElement.Tag
public class Groove2Block extends PlantedModElements.ModElement {

	@ObjectHolder("planted:groove_2")
	public static final Block block = null;
	public Groove2Block(PlantedModElements instance) {
		super(instance, 96);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(SoundType.field_185848_a)

					.func_200948_a(1f, 10f).func_200951_a(0));

			setRegistryName("groove_2");

		}

		@Override
public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The inherited slab-type property decides the count: a DOUBLE state drops 2 items and
			// a top or bottom state drops 1. A non-empty loot-table result takes priority over
			// this fallback.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}

			}

}
