/*
 * Registers a stair block and its item. When the loot table gives no drops, the stair falls back
 * to dropping one of itself.
 */
package net.cynerex.block;

import java.util.Collections;
import java.util.List;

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
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class Groove3Block extends PlantedModElements.ModElement {
	@ObjectHolder("planted:groove_3")
	public static final Block block = null;

	public Groove3Block(PlantedModElements instance) {
		// The number passed to the element base class is kept as given.
		super(instance, 97);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads the injected `block`, so block registration must come first; the
		// item takes the same registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// StairsBlock needs a base block state; here it comes from a new, separate Block built
			// only from the material, while the second properties chain sets this stair's own
			// sound and strength values.
			super(new Block(Block.Properties.func_200945_a(Material.field_151576_e)).func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f)
							.func_200951_a(0));
			setRegistryName("groove_3");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops from the loot table are used whenever there are any.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// A stair fills one space, so the fallback is always a single stack of one.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
