/*
 * Registers a plain stone-material block and its BlockItem, with drops that fall back to the block
 * itself. The block supplier must be registered before the item supplier runs, because the item
 * reads the block field that @ObjectHolder fills after registration.
 */
package net.cynerex.block;

import java.util.Collections;
import java.util.List;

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
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class MagrooveplanksBlock extends PlantedModElements.ModElement {
@ObjectHolder("planted:magrooveplanks")
public static final Block block = null;
	public MagrooveplanksBlock(PlantedModElements instance) {
		super(instance, 95);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block through the holder, so a null field at this point would throw on
		// getRegistryName().
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_200951_a(0));
			setRegistryName("magrooveplanks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// If the loot call yields nothing, for example when no loot entries match, one stack
			// of this block is returned instead, so breaking it never gives an empty list.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
