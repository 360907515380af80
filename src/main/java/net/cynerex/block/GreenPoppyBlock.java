/*
 * Registers a flower block and its item, gives the block a client render layer, and adds a
 * generation feature to every registered biome that places the flower in one dimension type only.
 * Block and item are queued as suppliers, and later setup steps read the static holder that Forge
 * fills at registration. clientLoad and init both dereference that holder, so they assume
 * registration has already filled it. At generation time the feature's entry point goes through
 * place, which applies the dimension test and then hands off to the inherited placement.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class GreenPoppyBlock extends PlantedModElements.ModElement {
   /**
    * Filled by Forge with the block registered as planted:green_poppy. It is null before block
    * registration, so readers must run after that event.
    */
   @ObjectHolder("planted:green_poppy")
   public static final Block block = null;

   public GreenPoppyBlock(PlantedModElements instance) {
      super(instance, 3);
  }

  @Override
  public void initElements() {
      // The lambda defers building the flower until the supplier is invoked.
      this.elements.blocks.add(() -> new GreenPoppyBlock.BlockCustomFlower());
      // The item reads block lazily, wrapping the injected instance under the same registry name.
      // If it runs before the block is registered, getRegistryName throws NullPointerException.
      this.elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
  }

  //Client only
  @Override
  @OnlyIn(Dist.CLIENT)
  public void clientLoad(FMLClientSetupEvent event) {
     // Puts the injected block in the layer from RenderType.func_228643_e_. OnlyIn strips this
     // method from the dedicated server.
     RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
  }

  @Override
  public void init(FMLCommonSetupEvent event) {
   // This one anonymous feature instance is reused for every biome in the loop below. The method
   // reference goes to the parent constructor as given.
   FlowersFeature<BlockClusterFeatureConfig> flowerFeature = new DefaultFlowersFeature(BlockClusterFeatureConfig::func_227300_a_) {
    @Override
    public BlockState func_225562_b_(Random random, BlockPos blockPos, BlockClusterFeatureConfig blockClusterFeatureConfig) {
      // The random source, position and config are ignored, so every flower produced is the same
      // state of the injected block.
      return GreenPoppyBlock.block.func_176223_P();
    }

    //Dimensions Whitelist
    public boolean place(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
       // Read on each placement attempt, so the filter is evaluated per call.
       DimensionType dimensionType = world.func_201675_m().func_186058_p();
       boolean dimensionCriteria = false;

       // Only a reference match with this one constant sets the flag, and every other dimension
       // type fails.
       if (dimensionType == DimensionType.field_223227_a_)
          dimensionCriteria = true;
       // Returning false here skips the parent entirely, so biomes outside the allowed dimension
       // carry the feature but never place it.
       if (!dimensionCriteria)
          return false;

      // Targets the parent's func_212245_a directly. Calling the override below instead would loop
      // back into place and overflow the stack.
      return super.func_212245_a(world, generator, random, pos, config);
    }

    //Routes generation through the dimension check above
    @Override
    public boolean func_212245_a(IWorld world, ChunkGenerator chunkGen, Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
      return place(world, chunkGen, rand, pos, config);
    }
   };

   // Adds the shared feature to the VEGETAL_DECORATION stage of each biome registered at common
   // setup. The cluster config is built from a SimpleBlockStateProvider fixed to the block's state
   // and a SimpleBlockPlacer, with 64 given to the builder and FrequencyConfig(5) given to the
   // placement.
   for (Biome biome : ForgeRegistries.BIOMES.getValues())
      biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, flowerFeature.func_225566_b_(new BlockClusterFeatureConfig.Builder(
      new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_()).func_227228_a_(
      Placement.field_215017_c.func_227446_a_(new FrequencyConfig(5))));

  }

    /**
     * Flower block with custom drops and plant type. It is built by the supplier queued in
     * initElements.
     */
    public static class BlockCustomFlower extends FlowerBlock {

       public BlockCustomFlower() {
          super(Effects.field_76443_y, 0, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185849_b).func_200948_a(0f, 0f).func_200951_a(0));
          // Must equal the path of planted:green_poppy, or the static holder stays unfilled.
          this.setRegistryName("green_poppy");
       }

       //Drops the block itself when the loot table yields nothing
       @Override
       public List<ItemStack> func_220076_a(BlockState state, net.minecraft.world.storage.loot.LootContext.Builder builder) {
          // The parent derives the drops from the loot context. Any non-empty list is passed back
          // untouched.
          List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
          if (!dropsOriginal.isEmpty())
             return dropsOriginal;

          // The fallback is an immutable one-element list holding a single stack of this block, so
          // mutating it throws UnsupportedOperationException.
          return Collections.singletonList(new ItemStack(this, 1));
       }

       @Override
       public PlantType getPlantType(IBlockReader world, BlockPos pos) {
          // Fixed for every world and position, and Forge checks it when deciding whether the
          // ground below can sustain the plant.
          return PlantType.Plains;
       }

    }

}
