/*
 * Registers a door block with its block item and, on the client, a render layer for it, and keeps
 * a two-block door from dropping twice. initElements queues suppliers for the block and its item,
 * with the item reading the block holder, so the block must already be registered when the item
 * supplier runs.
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
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@PlantedModElements.ModElement.Tag
public class DoooorBlock extends PlantedModElements.ModElement {

	@ObjectHolder("planted:doooor")
	public static final Block block = null;
	public DoooorBlock(PlantedModElements instance) {
		super(instance, 93);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
// Runs only on the client; the layer is applied to the holder's block, so it relies on
// registration having finished before client setup.
RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
}

	public static class CustomBlock extends DoorBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(SoundType.field_185849_b)

					.func_200948_a(1f, 10f).func_200951_a(0).func_226896_b_());

			setRegistryName("doooor");

		}

public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
return false;
}

public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
return true;
}

		@Override
public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
// A door occupies two blocks, each with its own state; returning nothing for every half except the
// lower one means breaking the door yields one drop rather than two.
if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER) {
return Collections.emptyList();
}			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// For the lower half, a non-empty loot table result is used as is; otherwise one door
			// item is dropped.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

			}

}
