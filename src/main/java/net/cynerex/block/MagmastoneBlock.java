/*
 * Registers a stone-material block with its item and, at common setup, adds an ore feature for it
 * to every registered biome. initElements queues suppliers for the block and its BlockItem. The
 * item supplier reads the block field that @ObjectHolder fills once the block is registered, so it
 * must run after block registration. init then builds one OreFeature per biome. Placement goes
 * ahead only in the DimensionType.field_223227_a_ dimension and replaces only blocks of
 * Blocks.field_150348_b. A broken block drops its loot result or, if that is empty, one of itself.
 */
package net.cynerex.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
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
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class MagmastoneBlock extends PlantedModElements.ModElement {
/**
 * Forge injects the registered block here; it stays null until then, so code reading it earlier
 * gets null.
 */
@ObjectHolder("planted:magmastone")
public static final Block block = null;
	/**
	 * The number passed to super is this element's sort id.
	 */
	public MagmastoneBlock(PlantedModElements instance) {
		super(instance, 83);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier reads block, so it depends on the block supplier above having been
		// registered first; with block still null, block.getRegistryName() throws
		// NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b).func_200948_a(1.1f, 11f).func_200951_a(0));
			setRegistryName("magmastone");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The fallback below is used only when this list is empty: with no loot entries the
			// result is one stack of size 1 of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// A separate anonymous OreFeature is created on each pass of the loop, all with the
			// same dimension check.
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new OreFeature(OreFeatureConfig::func_214641_a) {
				@Override
				public boolean func_212245_a(IWorld iworld, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					DimensionType dimensionType = iworld.func_201675_m().func_186058_p();
					boolean dimensionCriteria = false;
					if (dimensionType == DimensionType.field_223227_a_)
						dimensionCriteria = true;
					// Returning false places nothing, so in every other dimension type the vein
					// never appears.
					if (!dimensionCriteria)
						return false;
					return super.func_212245_a(iworld, generator, rand, pos, config);
				}
			}.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("magmastone", "magmastone", blockAt -> {
				boolean blockCriteria = false;
				// The filler predicate accepts a position only when its block is the block of
				// Blocks.field_150348_b's default state, so only that block is replaced by this
				// block's default state.
				if (blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c())
					blockCriteria = true;
				return blockCriteria;
			}), block.func_176223_P(), 28)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(14, 0, 0, 15))));
		}
	}
}
