/*
 * Registers a directional block with id "mangrove" and its block item, and during common setup
 * adds an ore feature only to the biome keyed "swamp". The block carries a FACING state that
 * starts at SOUTH. Placement sets FACING from the context direction, and quarter-turn rotations
 * remap it again. Generation runs only when the dimension type is DimensionType.field_223227_a_,
 * and it replaces only blocks matching Blocks.field_196617_K.
 */
package net.mcreator.planted.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.mcreator.planted.PlantedModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@PlantedModElements.ModElement.Tag
public class MangroveBlock extends PlantedModElements.ModElement {
	/**
	 * Forge fills this with the registered "planted:mangrove" block; it is null before
	 * registration, and both the item supplier and the ore config read it.
	 */
	@ObjectHolder("planted:mangrove")
	public static final Block block = null;

	public MangroveBlock(PlantedModElements instance) {
		super(instance, 94);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {

		/**
		 * Reuses DirectionalBlock's direction property instead of defining a new one; it still has
		 * to be added in the state builder below before states can carry it.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			// Besides the base properties, the block is marked as harvested with an axe at harvest
			// level 0.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.AXE));
			// Starts the block with FACING set to SOUTH, the value used whenever nothing else sets
			// it.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("mangrove");
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Adds FACING to the state container; without it, reading or setting FACING on this
			// block's states would fail.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change anything: WEST or EAST become UP, UP or DOWN become WEST,
			// and NORTH or SOUTH stay the same. Other rotations return the state unchanged. For
			// example, EAST under CLOCKWISE_90 becomes UP, and a second quarter turn gives WEST.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90)
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST) {
					return state.func_206870_a(FACING, Direction.UP);
				} else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN) {
					return state.func_206870_a(FACING, Direction.WEST);
				}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Maps the direction from context.func_196000_l() to FACING: WEST or EAST become UP,
			// NORTH or SOUTH become EAST, and anything else, meaning UP or DOWN, becomes SOUTH. A
			// north direction therefore yields FACING=EAST.
			Direction facing = context.func_196000_l();
			if(facing == Direction.WEST || facing == Direction.EAST)
				facing = Direction.UP;
			else if(facing == Direction.NORTH || facing == Direction.SOUTH)
				facing = Direction.EAST;
			else
				facing = Direction.SOUTH;
			return this.func_176223_P().func_206870_a(FACING, facing);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState blockstate, LootContext.Builder loottablebuilder) {
			// Superclass drops win when present; otherwise one stack of this block, so the list is
			// never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(blockstate, loottablebuilder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {	
			// Compares each biome's registry key with new ResourceLocation("swamp"), which
			// resolves to the minecraft namespace; every other biome is skipped and gets no
			// feature.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new OreFeature(OreFeatureConfig::func_214641_a) {
				@Override
				public boolean func_212245_a(IWorld iworld, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					DimensionType dimensionType = iworld.func_201675_m().func_186058_p();
					boolean dimensionCriteria = false;
					if (dimensionType == DimensionType.field_223227_a_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_212245_a(iworld, generator, rand, pos, config);
				}
			}.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("mangrove", "mangrove", blockAt -> {
				boolean blockCriteria = false;
				if (blockAt.func_177230_c() == Blocks.field_196617_K.func_176223_P().func_177230_c())
					blockCriteria = true;
				return blockCriteria;
			}), block.func_176223_P(), 52)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(47, 0, 0, 107))));
		}
	}
}
