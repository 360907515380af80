/*
 * Sets up a flower block with its item and client render layer, and attaches a generation feature
 * to every registered biome that places the flower in a single dimension type. initElements queues
 * block and item as suppliers, and the rest of the setup reads the static holder that Forge fills
 * at registration. Because clientLoad and init dereference that holder, they assume registration
 * has already happened. The feature's generation entry point calls place, which checks the
 * dimension and then runs the inherited placement.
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
public class OrangePoppyBlock extends PlantedModElements.ModElement {
   /**
    * Forge assigns the block registered as planted:orange_poppy to this field. It stays null until
    * block registration, so readers must come after that.
    */
   @ObjectHolder("planted:orange_poppy")
   public static final Block block = null;

   public OrangePoppyBlock(PlantedModElements instance) {
      super(instance, 1);
  }

  @Override
  public void initElements() {
      // Construction is deferred until this supplier is invoked.
      this.elements.blocks.add(() -> new OrangePoppyBlock.BlockCustomFlower());
      // block is dereferenced when the supplier runs, so the item wraps the injected instance and
      // takes its registry name. Run too early, getRegistryName throws NullPointerException.
      this.elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
  }

  //Client only
  @Override
  @OnlyIn(Dist.CLIENT)
  public void clientLoad(FMLClientSetupEvent event) {
     // Binds the injected block to the layer from RenderType.func_228643_e_. OnlyIn keeps this
     // client-side.
     RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
  }

  @Override
  public void init(FMLCommonSetupEvent event) {
   // Only one anonymous feature instance exists, and the loop below adds it to every biome. The
   // method reference is passed to the parent constructor unchanged.
   FlowersFeature<BlockClusterFeatureConfig> flowerFeature = new DefaultFlowersFeature(BlockClusterFeatureConfig::func_227300_a_) {
    @Override
    public BlockState func_225562_b_(Random random, BlockPos blockPos, BlockClusterFeatureConfig blockClusterFeatureConfig) {
      // Ignoring the random source, position and config means every placement yields the same
      // state of the injected block.
      return OrangePoppyBlock.block.func_176223_P();
    }

    //Dimensions Whitelist
    public boolean place(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
       // Looked up on every placement attempt rather than cached at setup.
       DimensionType dimensionType = world.func_201675_m().func_186058_p();
       boolean dimensionCriteria = false;

       // A reference comparison against one constant, so every other dimension type leaves the
       // flag false.
       if (dimensionType == DimensionType.field_223227_a_)
          dimensionCriteria = true;
       // Exits before the parent runs, so biomes outside the allowed dimension hold the feature
       // but never place the flower.
       if (!dimensionCriteria)
          return false;

      // Must reach the parent's func_212245_a directly. Going through the override below would
      // call place again and recurse until the stack overflows.
      return super.func_212245_a(world, generator, random, pos, config);
    }

    //Routes generation through the dimension check above
    @Override
    public boolean func_212245_a(IWorld world, ChunkGenerator chunkGen, Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
      return place(world, chunkGen, rand, pos, config);
    }
   };

   // Adds the shared feature to the VEGETAL_DECORATION stage of each biome present at common
   // setup. The config combines a SimpleBlockStateProvider fixed to the block's state with a
   // SimpleBlockPlacer, passing 64 to the builder and FrequencyConfig(5) to the placement.
   for (Biome biome : ForgeRegistries.BIOMES.getValues())
      biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, flowerFeature.func_225566_b_(new BlockClusterFeatureConfig.Builder(
      new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_()).func_227228_a_(
      Placement.field_215017_c.func_227446_a_(new FrequencyConfig(5))));

  }

    /**
     * Flower block with overridden drops and plant type. It is created by the supplier from
     * initElements.
     */
    public static class BlockCustomFlower extends FlowerBlock {

       public BlockCustomFlower() {
          super(Effects.field_76443_y, 0, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185849_b).func_200948_a(0f, 0f).func_200951_a(0));
          // Has to match the path of planted:orange_poppy, or the static holder is never injected.
          this.setRegistryName("orange_poppy");
       }

       //Drops the block itself when the loot table yields nothing
       @Override
       public List<ItemStack> func_220076_a(BlockState state, net.minecraft.world.storage.loot.LootContext.Builder builder) {
          // The parent resolves the drops from the loot context. A non-empty list goes back as is.
          List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
          if (!dropsOriginal.isEmpty())
             return dropsOriginal;

          // Returns an immutable list with a single stack of one of this block, so any attempt to
          // modify it throws UnsupportedOperationException.
          return Collections.singletonList(new ItemStack(this, 1));
       }

       @Override
       public PlantType getPlantType(IBlockReader world, BlockPos pos) {
          // Constant across worlds and positions, and Forge reads it when checking whether the
          // ground below can sustain the plant.
          return PlantType.Plains;
       }

    }

}
