/*
 * Registers a block with id "magmastone" and its block item, and during common setup adds an ore
 * feature that scatters it in every registered biome. initElements only queues suppliers. The item
 * supplier reads the static block field, which Forge's object holder fills after the block is
 * registered, so that supplier must run after block registration. The ore feature places nothing
 * unless the world's dimension type is DimensionType.field_223227_a_. It replaces only blocks
 * equal to the block of Blocks.field_150348_b.
 */
package net.mcreator.planted.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.mcreator.planted.PlantedModElements;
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

@PlantedModElements.ModElement.Tag
public class MagmastoneBlock extends PlantedModElements.ModElement {
	/**
	 * Forge injects the registered "planted:magmastone" block into this field, and it reads null
	 * until then, so every use below, including world generation, must come after registration.
	 */
	@ObjectHolder("planted:magmastone")
	public static final Block block = null;

	public MagmastoneBlock(PlantedModElements instance) {
		super(instance, 83);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built here; the item lambda dereferences block
		// and would throw if it were invoked before the holder is filled.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b).func_200948_a(1.1f, 11f).func_200951_a(0));
			setRegistryName("magmastone");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState blockstate, LootContext.Builder loottablebuilder) {
			// Takes the superclass drop list when it has anything in it; an empty result falls
			// back to one stack of this block, so this method never returns an empty list.
			List<ItemStack> dropsOriginal = super.func_220076_a(blockstate, loottablebuilder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// No biome filter is applied: each biome present in the registry when setup runs receives
		// its own ore feature instance.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {	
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
			}.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("magmastone", "magmastone", blockAt -> {
				boolean blockCriteria = false;
				if (blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c())
					blockCriteria = true;
				return blockCriteria;
			}), block.func_176223_P(), 28)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(14, 0, 0, 15))));
		}
	}
}
