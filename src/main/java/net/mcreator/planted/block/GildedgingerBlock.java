/*
 * Registers a desert flower block with a block item, a client render layer and a generation
 * feature limited to the "badlands" biome. When broken with no loot, it yields
 * Gildedginger2Item.block instead of itself. init creates one flower feature that always places
 * this block's default state and refuses to generate outside one dimension type. It then adds that
 * shared instance, with a block-cluster config, to each matching biome. Registration must come
 * before the item supplier and init, since both read the block holder.
 */
package net.mcreator.planted.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.mcreator.planted.PlantedModElements;
import net.mcreator.planted.item.Gildedginger2Item;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@PlantedModElements.ModElement.Tag
public class GildedgingerBlock extends PlantedModElements.ModElement {

	@ObjectHolder("planted:gildedginger")
	public static final Block block = null;
	public GildedgingerBlock(PlantedModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
}
@Override
	public void init(FMLCommonSetupEvent event) {
// The feature is built once; each matching biome receives this same instance with the
// configuration applied below.
DefaultFlowersFeature o = 
new DefaultFlowersFeature(BlockClusterFeatureConfig::func_227300_a_) {

// Every placement uses the default state, whatever the random source or position.
@Override
public BlockState func_225562_b_(Random random, BlockPos pos, BlockClusterFeatureConfig config) {return block.func_176223_P();}
// Redirects the generation entry point to place, so the dimension gate runs first.
@Override
public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {return this.place(world, generator, random, pos, config);}
public boolean place(IWorld iworld, ChunkGenerator generator, Random random, BlockPos pos,
		BlockClusterFeatureConfig config) {
		DimensionType dimensionType = iworld.func_201675_m().func_186058_p();
boolean dimensionCriteria = false;

if (dimensionType == DimensionType.field_223227_a_)
	dimensionCriteria = true;

// For any other dimension type nothing is placed and false is reported.
if (!dimensionCriteria)
	return false;

		// Calls the parent implementation directly, avoiding recursion through the override above.
		return super.func_212245_a(iworld, generator, random, pos, config);
	}  };
for (Biome biome : ForgeRegistries.BIOMES.getValues()) {boolean biomeCriteria = false;

// The unqualified name resolves to the "minecraft" namespace, so only the vanilla badlands biome
// matches.
if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands")))
	biomeCriteria = true;

if (!biomeCriteria)
	continue;
// The cluster places this block's default state through a simple provider and placer with the
// builder value 64, and uses a FrequencyConfig of 1.
biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
	o.func_225566_b_(
			(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()),
									new SimpleBlockPlacer()))
							.func_227315_a_(64).func_227322_d_())
							.func_227228_a_(
									Placement.field_215017_c.func_227446_a_(new FrequencyConfig(1))));
}
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {

super(Effects.field_76443_y, 0, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a()
					.func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f).func_200951_a(0));
			setRegistryName("gildedginger");
		}

		@Override
public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// When the loot table yields nothing, the fallback is one Gildedginger2Item.block
			// stack, not the flower block itself, so breaking the flower can give a different item
			// than the one used to place it.
			return Collections.singletonList(new ItemStack(Gildedginger2Item.block, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.Desert;
		}

	}


}
