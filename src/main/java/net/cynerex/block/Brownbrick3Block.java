/*
 * Defines a wall-type block with its block item and works out which of its four horizontal sides
 * connect and whether the post is raised. Placement builds the whole state from the four
 * neighbours, the position above and the fluid present, while later neighbour updates re-test only
 * the changed side and reuse the stored flags for the rest. Both paths share one private
 * connection test and the same post formula, so a change to either must be made in both.
 */
package net.cynerex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class Brownbrick3Block extends PlantedModElements.ModElement {
	/**
	 * Filled by Forge's ObjectHolder injection with the block registered as planted:brownbrick_3;
	 * it is null until then, so the item supplier must run after block registration.
	 */
	@ObjectHolder("planted:brownbrick_3")
	public static final Block block = null;
	public Brownbrick3Block(PlantedModElements instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		this.elements.blocks.add(() -> new CustomBlock());
		this.elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends WallBlock {
		@SuppressWarnings({"deprecation", "unchecked"})
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.0F, 10.0F).func_200951_a(0));
			setRegistryName("brownbrick_3");
		}
		private boolean func_220113_a(BlockState state, boolean checkattach, Direction face) {
			// This binds as A || (B && C), so any WallBlock neighbour counts, but a FenceGateBlock
			// counts only if FenceGateBlock.func_220253_a accepts it for the given face.
			boolean wallOrGate = state.func_177230_c() instanceof WallBlock || state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// Parsed as (!func_220073_a(block) && checkattach) || wallOrGate, so a wall or
			// qualifying gate connects even when checkattach is false, and anything else needs
			// checkattach true and func_220073_a false.
			return !func_220073_a(state.func_177230_c()) && checkattach || wallOrGate;
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			IWorldReader world = context.func_195991_k();
			BlockPos pos = context.func_195995_a();
			IFluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
			BlockPos northPos = pos.func_177978_c();
			BlockPos eastPos = pos.func_177974_f();
			BlockPos southPos = pos.func_177968_d();
			BlockPos westPos = pos.func_177976_e();
			BlockState northState = world.func_180495_p(northPos);
			BlockState eastState = world.func_180495_p(eastPos);
			BlockState southState = world.func_180495_p(southPos);
			BlockState westState = world.func_180495_p(westPos);
			// Each neighbour is paired with one fixed Direction, here the northPos state with
			// Direction.SOUTH, and that single value feeds both func_224755_d for checkattach and
			// the gate test inside the helper.
			boolean north = this.func_220113_a(northState, northState.func_224755_d(world, northPos, Direction.SOUTH), Direction.SOUTH);
			boolean east = this.func_220113_a(eastState, eastState.func_224755_d(world, eastPos, Direction.WEST), Direction.WEST);
			boolean south = this.func_220113_a(southState, southState.func_224755_d(world, southPos, Direction.NORTH), Direction.NORTH);
			boolean west = this.func_220113_a(westState, westState.func_224755_d(world, westPos, Direction.EAST), Direction.EAST);
			// raisePost is false only for a straight run: north and south both connected with east
			// and west both open, or the reverse. Any other mix, including no connections, keeps
			// the post.
			boolean raisePost = (!north || east || !south || west) && (north || !east || south || !west);
			// As a worked case, only north connected gives true && true, so raisePost is true.
			// With north and south connected and east and west open, the first clause is false and
			// the post depends only on func_175623_d for the position above. The fluid flag comes
			// from the fluid already at pos.
			return this.func_176223_P().func_206870_a(field_176256_a, raisePost || !world.func_175623_d(pos.func_177984_a())).func_206870_a(field_196409_a, north).func_206870_a(field_196411_b, east).func_206870_a(field_196413_c, south).func_206870_a(field_196414_y, west).func_206870_a(field_204514_u, Boolean.valueOf(fluidState.func_206886_c() == Fluids.field_204546_a));
		}
		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
			// Because this runs before the facing check, a state with field_204514_u set hands the
			// position, Fluids.field_204546_a and its func_205569_a value to the world's
			// func_205219_F_ on every update, DOWN included.
			if (state.func_177229_b(WallBlock.field_204514_u)) {
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
			}

			if (facing == Direction.DOWN) {
				return super.func_196271_a(state, facing, facingState, worldIn, currentPos, facingPos);
			} else {
				Direction direction = facing.func_176734_d();
				// Only the side equal to facing is re-tested against facingState, and the other
				// three come from the flags already in state. For facing UP none of the four
				// match, so all sides are copied and only the post is recomputed.
				boolean north = facing == Direction.NORTH ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction) : state.func_177229_b(field_196409_a);
				boolean east = facing == Direction.EAST ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction) : state.func_177229_b(field_196411_b);
				boolean south = facing == Direction.SOUTH ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction) : state.func_177229_b(field_196413_c);
				boolean west = facing == Direction.WEST ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction) : state.func_177229_b(field_196414_y);
				boolean raisePost = (!north || east || !south || west) && (north || !east || south || !west);
				// Unlike placement, this leaves the fluid flag untouched, keeping its value from
				// state.
				return state.func_206870_a(field_176256_a, raisePost || !worldIn.func_175623_d(currentPos.func_177984_a())).func_206870_a(field_196409_a, north).func_206870_a(field_196411_b, east).func_206870_a(field_196413_c, south).func_206870_a(field_196414_y, west);
			}
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("i like to build brown bricks in minecraft"));
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty parent list wins, and only an empty one falls back to a single stack of
			// this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
