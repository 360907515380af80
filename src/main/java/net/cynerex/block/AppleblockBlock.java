/*
 * Registers a leaves-type block with its block item, and at common setup attaches an ore-style
 * generation feature for it to every registered biome under the underground ores stage. Both the
 * item supplier and the feature read the static block field, so they work only after that field
 * has been filled at block registration. Placement is gated twice: the feature returns false
 * outside one dimension type, and the filler predicate accepts only positions holding one vanilla
 * block.
 */
package net.cynerex.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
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
import net.cynerex.item.GreenappleItem;

@PlantedModElements.ModElement.Tag
public class AppleblockBlock extends PlantedModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection fills this with the block registered as planted:appleblock,
	 * and it is null before then.
	 */
	@ObjectHolder("planted:appleblock")
	public static final Block block = null;
	public AppleblockBlock(PlantedModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		this.elements.blocks.add(() -> new CustomBlock());
		// block is read only when this supplier runs, so it has to run after block registration or
		// getRegistryName is called on null.
		this.elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends LeavesBlock {
		@SuppressWarnings({"deprecation", "unchecked"})
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185849_b).func_200948_a(1.0F, 10.0F).func_200951_a(0).func_226896_b_());
			setRegistryName("appleblock");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Whatever the parent yields for this state and loot context is kept, and only an
			// empty list falls through to one GreenappleItem.block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(GreenappleItem.block, 1));

		}
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new OreFeature(OreFeatureConfig::func_214641_a) {
				@Override
				public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, OreFeatureConfig config) {
					boolean dimensionCriteria = false;
					// This is an identity check against DimensionType.field_223227_a_, and in any
					// other dimension the method returns false before the parent generation runs.
					if (world.func_201675_m().func_186058_p() == DimensionType.field_223227_a_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_212245_a(world, generator, random, pos, config);
				}
			}.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("appleblock", "appleblock", blockAt -> {
				boolean blockCriteria = false;
				// Only the block at the position is compared, so any state of that block
				// qualifies.
				if (blockAt.func_177230_c() == Blocks.field_196647_Y.func_176223_P().func_177230_c())
					blockCriteria = true;
				return blockCriteria;
			}), block.func_176223_P().func_206870_a(LeavesBlock.field_208495_b, true), 1)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(1, 0, 0, 95))));
		}
	}
}
