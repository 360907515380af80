/*
 * Registers a door block with id "mangoorvedoor" and its block item. A door spans a lower and an
 * upper half, and the drop override lets only the lower half produce items, so one broken door
 * gives one set of drops. The item supplier reads the holder-filled block field and needs the
 * block registered first.
 */
package net.mcreator.planted.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.planted.PlantedModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@PlantedModElements.ModElement.Tag
public class MangoorvedoorBlock extends PlantedModElements.ModElement {
	/**
	 * Forge fills this with the registered "planted:mangoorvedoor" block; until then it is null.
	 */
	@ObjectHolder("planted:mangoorvedoor")
	public static final Block block = null;

	public MangoorvedoorBlock(PlantedModElements instance) {
		super(instance, 99);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends DoorBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_200951_a(0));
			setRegistryName("mangoorvedoor");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The upper half returns nothing. Checking the half before anything else keeps the two
			// halves from each dropping a door when the door is broken.
			if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER)
				return Collections.emptyList();
			// Lower half only: superclass drops when present, otherwise exactly one door item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
