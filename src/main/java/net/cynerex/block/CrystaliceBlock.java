/*
 * Registers a crystal block and its item through the element's deferred block and item lists.
 * During common setup it adds an underground ore vein to four named vanilla biomes. The vein puts
 * the block where one fixed vanilla block stands, and a dimension check stops generation outside a
 * single dimension type. The static `block` field links the steps: registration fills it, and the
 * item supplier and `init` both read it later.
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
import net.minecraft.util.ResourceLocation;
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
public class CrystaliceBlock extends PlantedModElements.ModElement {
	/**
	 * Starts as null and is injected by Forge once the block named here is registered, so anything
	 * reading it must run after block registration.
	 */
	@ObjectHolder("planted:crystalice")
	public static final Block block = null;

	public CrystaliceBlock(PlantedModElements instance) {
		super(instance, 67);
	}

	@Override
	public void initElements() {
		// A supplier rather than an instance, so the block is only built when the registry event
		// asks for it.
		elements.blocks.add(() -> new CustomBlock());
		// Reads the injected `block`, so this supplier relies on blocks being registered before
		// items; the item reuses the block's registry name so both share one id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151598_x).func_200947_a(SoundType.field_185853_f).func_200948_a(1f, 10f)
					.func_200951_a(13));
			setRegistryName("crystalice");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot table drops win whenever there are any; the fallback below applies only to an
			// empty result.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// With no loot table drops, returns one stack of a fixed vanilla `Blocks` constant
			// rather than this block.
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A one-argument ResourceLocation uses the default "minecraft" namespace, so only the
			// vanilla biomes of these names match; the four checks act as an OR.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("frozen_river")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("frozen_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// A new ore feature is built for each matching biome, so the four biomes do not share
			// one instance.
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
					new OreFeature(OreFeatureConfig::func_214641_a) {
						@Override
						public boolean func_212245_a(IWorld iworld, ChunkGenerator generator, Random rand, BlockPos pos,
								OreFeatureConfig config) {
							// Returning false here places nothing in other dimensions; in the
							// matching dimension type, placement falls through to the stock ore
							// logic.
							DimensionType dimensionType = iworld.func_201675_m().func_186058_p();
							boolean dimensionCriteria = false;
							if (dimensionType == DimensionType.field_223227_a_)
								dimensionCriteria = true;
							if (!dimensionCriteria)
								return false;
							return super.func_212245_a(iworld, generator, rand, pos, config);
						}
					}.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("crystalice", "crystalice", blockAt -> {
						// Compares `Block` objects, not full states, so any state of the target
						// vanilla block may be replaced.
						boolean blockCriteria = false;
						if (blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c())
							blockCriteria = true;
						return blockCriteria;
					}), block.func_176223_P(), 45))
							.func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(59, 10, 10, 40))));
		}
	}
}
