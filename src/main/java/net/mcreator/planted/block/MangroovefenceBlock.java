/*
 * Registers a fence block with id "mangroovefence" and its block item, and on the client assigns
 * it a render layer. It also overrides how it decides to join a neighbour. A neighbouring state
 * connects if it is a fence with matching material, a fence gate that accepts the direction, or a
 * non-excluded block with a solid side. Two further overrides return fixed answers regardless of
 * state or position.
 */
package net.mcreator.planted.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.planted.PlantedModElements;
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

@PlantedModElements.ModElement.Tag
public class MangroovefenceBlock extends PlantedModElements.ModElement {
	/**
	 * Populated by Forge with the registered "planted:mangroovefence" block and null until then;
	 * clientLoad below reads it, so it must already be filled.
	 */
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
		// Client-only: sets the render type from RenderType.func_228643_e_() for this block.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b).func_200948_a(1f, 10f).func_200951_a(0).func_226896_b_());
			setRegistryName("mangroovefence");
		}

		@Override
		public boolean func_220111_a(BlockState state, boolean isSideSolid, Direction direction) {
			// A neighbour is treated as the same kind of fence only when it is a FenceBlock and
			// its func_185904_a() value equals this block's field_149764_J, so fences that differ
			// there do not join.
			boolean sameFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			// A fence gate joins only when FenceGateBlock.func_220253_a accepts it for the given
			// direction.
			boolean linedUpGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, direction);
			// && binds tighter than ||, so this is (not excluded by func_220073_a AND side solid)
			// OR sameFence OR linedUpGate; a solid side on an excluded block gives false unless
			// one of the other two holds.
			return !func_220073_a(state.func_177230_c()) && isSideSolid || sameFence || linedUpGate;
		}

		/**
		 * Fixed answers for every state and position: this override reports false and the next
		 * reports true.
		 */
		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState blockstate, LootContext.Builder loottablebuilder) {
			// Falls back to one fence item when the superclass drops are empty, so the result is
			// never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(blockstate, loottablebuilder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
