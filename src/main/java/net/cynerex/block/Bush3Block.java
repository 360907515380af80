/*
 * Registers a plant block that drops a twig, assigns it a client render layer, and at common setup
 * adds a cluster feature of it only to the biome keyed forest. The anonymous DefaultFlowersFeature
 * is created once and shared; its generate override forwards to place, which refuses every
 * dimension but one dimension type and otherwise runs the parent generation. Both the feature's
 * chosen state and the cluster config read the static block field, which must already be filled
 * when init runs.
 */
package net.cynerex.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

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
import net.minecraft.world.gen.feature.FlowersFeature;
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
import net.cynerex.PlantedModElements;
import net.cynerex.item.TwigItem;

@PlantedModElements.ModElement.Tag
public class Bush3Block extends PlantedModElements.ModElement {
	/**
	 * Filled by Forge's ObjectHolder injection with the block registered as planted:bush_3, and it
	 * is null before block registration.
	 */
	@ObjectHolder("planted:bush_3")
	public static final Block block = null;
	public Bush3Block(PlantedModElements instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		this.elements.blocks.add(() -> new BlockCustomFlower());
		// The supplier reads block at call time, so it has to run after the block is registered.
		this.elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Because of OnlyIn(Dist.CLIENT) this method is absent on dedicated servers, which lets it
		// use the client RenderTypeLookup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		FlowersFeature flowerFeature = new DefaultFlowersFeature(BlockClusterFeatureConfig::func_227300_a_) {
			@Override
			public BlockState func_225562_b_(Random random, BlockPos blockpos, BlockClusterFeatureConfig config) {
				// The random source, position and config are all ignored, and the result is always
				// block.func_176223_P().
				return block.func_176223_P();
			}

			// Not an override itself; it is reached only through the override below.
			public boolean place(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
				boolean dimensionCriteria = false;
				if (world.func_201675_m().func_186058_p() == DimensionType.field_223227_a_)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// Calls the parent generation directly so that it does not loop back into the
				// override below.
				return super.func_212245_a(world, generator, random, pos, config);
			}

			// routes generation through the overworld check above
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
				return place(world, generator, random, pos, config);
			}
		};
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// This compares registry keys only; a fresh ResourceLocation is made per biome, and
			// equals returns false rather than failing on a null key.
			if (new ResourceLocation("forest").equals(ForgeRegistries.BIOMES.getKey(biome)))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Reached only for the matching biome, which receives the shared feature with a
			// cluster config of block.func_176223_P() and SimpleBlockPlacer, 64 given to
			// func_227315_a_, and FrequencyConfig(5) on Placement.field_215017_c.
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, flowerFeature.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Placement.field_215017_c.func_227446_a_(new FrequencyConfig(5))));
		}
	}
	public static class BlockCustomFlower extends FlowerBlock {
		@SuppressWarnings({"deprecation", "unchecked"})
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185849_b).func_200948_a(0.0F, 0.0F)
					.func_200951_a(0));
			setRegistryName("bush_3");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty parent list is returned as is, and an empty one becomes a single
			// TwigItem.block stack of size 1.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(TwigItem.block, 1));
		}
		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Forge's IPlantable soil checks consult this, so the block counts as a Plains plant
			// wherever they ask.
			return PlantType.Plains;
		}
	}
}
