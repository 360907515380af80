/*
 * Registers a FenceBlock subclass and its item, sets its render layer on the client, and redefines
 * which neighbouring states it joins. func_220111_a decides each connection from the neighbour
 * state and face. Two further overrides return fixed answers, and drops fall back to one fence
 * item.
 */
package net.cynerex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class MangroovefenceBlock extends PlantedModElements.ModElement {
@ObjectHolder("planted:mangroovefence")
public static final Block block = null;
	public MangroovefenceBlock(PlantedModElements instance) {
		super(instance, 104);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
				// Runs only on the client side, as the @OnlyIn marker requires, because
				// RenderTypeLookup and RenderType are client classes.
				RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b).func_200948_a(1f, 10f).func_200951_a(0).func_226896_b_());
			setRegistryName("mangroovefence");
		}

		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// Matches any FenceBlock, not only this one, when the neighbour's func_185904_a()
			// equals this.field_149764_J.
			boolean sameFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
			// A fence gate counts only when FenceGateBlock.func_220253_a accepts it for the given
			// face.
			boolean linedUpGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// && binds tighter than ||, so this reads (!func_220073_a(...) && checkattach) ||
			// sameFence || linedUpGate; a matching fence or lined-up gate connects even when
			// checkattach is false.
			return !func_220073_a(state.func_177230_c()) && checkattach || sameFence || linedUpGate;
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Fixed answer: false for every state, reader and position.
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Fixed answer: true for every state, reader and position.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty loot result is replaced by one stack of this fence, so a break always
			// yields at least one item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
