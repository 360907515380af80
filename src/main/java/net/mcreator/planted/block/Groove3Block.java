/*
 * Registers a stairs block and its block item, dropping one of itself when its loot table is
 * empty. The item supplier reads the block holder, so the block must be registered before it runs.
 */
package net.mcreator.planted.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.planted.PlantedModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@PlantedModElements.ModElement.Tag
public class Groove3Block extends PlantedModElements.ModElement {

	@ObjectHolder("planted:groove_3")
	public static final Block block = null;
	public Groove3Block(PlantedModElements instance) {
		super(instance, 97);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// StairsBlock needs a base block state, so a separate Block of the same material is
			// built here only to supply its default state; the second properties object configures
			// this block itself.
			super(new Block(Block.Properties.func_200945_a(Material.field_151576_e)
					).func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(SoundType.field_185848_a)

					.func_200948_a(1f, 10f).func_200951_a(0));

			setRegistryName("groove_3");

		}

		@Override
public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot-table result is returned unchanged; otherwise one stairs item is
			// dropped.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

			}

}
