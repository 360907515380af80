/*
 * Defines a flower block and its item, sets the block's client render layer, and adds a
 * world-generation feature that scatters the flower across every registered biome but places it in
 * only one dimension type. initElements queues the block and item as suppliers, and later steps
 * read the static holder that registration fills. clientLoad and init both dereference that
 * holder, so they assume registration has already run. During generation, the feature's entry
 * point passes through the dimension test in place before delegating to the inherited placement
 * logic.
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

/**
 * Registered as a mod element; the poppy classes are identical apart from the registry name
 * and the number passed to super.
 */
@PlantedModElements.ModElement.Tag
public class BluePoppyBlock extends PlantedModElements.ModElement {
   /**
    * Forge injects the registered block here by the name planted:blue_poppy. Until block
    * registration runs it holds null, so any code that reads it must run after that.
    */
   @ObjectHolder("planted:blue_poppy")
   public static final Block block = null;

   public BluePoppyBlock(PlantedModElements instance) {
      super(instance, 4);
  }

  @Override
  public void initElements() {
      // The supplier defers construction, so the flower is only built when this supplier is
      // invoked.
      this.elements.blocks.add(() -> new BluePoppyBlock.BlockCustomFlower());
      // block is read inside the lambda, so the item wraps the injected instance and copies its
      // registry name. If this runs before the block is registered, getRegistryName throws
      // NullPointerException.
      this.elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
  }

  //Client only
  @Override
  @OnlyIn(Dist.CLIENT)
  public void clientLoad(FMLClientSetupEvent event) {
     // Assigns the injected block to the layer returned by RenderType.func_228643_e_. OnlyIn keeps
     // this method out of the dedicated server.
     RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
  }

  @Override
  public void init(FMLCommonSetupEvent event) {
   // A single anonymous feature instance is built here and shared by every biome in the loop
   // below. The method reference is handed to the parent constructor unchanged.
   FlowersFeature<BlockClusterFeatureConfig> flowerFeature = new DefaultFlowersFeature(BlockClusterFeatureConfig::func_227300_a_) {
    @Override
    public BlockState func_225562_b_(Random random, BlockPos blockPos, BlockClusterFeatureConfig blockClusterFeatureConfig) {
      // Ignores the random source, position and config, so every flower this feature yields is the
      // same state of the injected block.
      return BluePoppyBlock.block.func_176223_P();
    }

    //Dimensions Whitelist
    public boolean place(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
       // The dimension type is read again on each placement attempt, so the filter applies per
       // call rather than once at setup.
       DimensionType dimensionType = world.func_201675_m().func_186058_p();
       boolean dimensionCriteria = false;

       // This is a reference comparison against one constant, so any other dimension type leaves
       // the flag false.
       if (dimensionType == DimensionType.field_223227_a_)
          dimensionCriteria = true;
       // Rejected dimensions return false before the parent runs, so nothing is placed there even
       // though every biome carries the feature.
       if (!dimensionCriteria)
          return false;

      // This must call the parent's func_212245_a and not the override below. The override calls
      // place, so calling it here would recurse until the stack overflows.
      return super.func_212245_a(world, generator, random, pos, config);
    }

    //Routes generation through the dimension check above
    @Override
    public boolean func_212245_a(IWorld world, ChunkGenerator chunkGen, Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
      return place(world, chunkGen, rand, pos, config);
    }
   };

   // Runs over the biomes registered when common setup fires and adds the same feature to each
   // one's VEGETAL_DECORATION stage. The config pairs a SimpleBlockStateProvider fixed to the
   // block's state with a SimpleBlockPlacer, passes 64 to the builder and passes
   // FrequencyConfig(5) to the placement.
   for (Biome biome : ForgeRegistries.BIOMES.getValues())
      biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, flowerFeature.func_225566_b_(new BlockClusterFeatureConfig.Builder(
      new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_()).func_227228_a_(
      Placement.field_215017_c.func_227446_a_(new FrequencyConfig(5))));

  }

    /**
     * Flower block with overridden drops and plant type. It is registered through the supplier in
     * initElements.
     */
    public static class BlockCustomFlower extends FlowerBlock {

       public BlockCustomFlower() {
          super(Effects.field_76443_y, 0, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185849_b).func_200948_a(0f, 0f).func_200951_a(0));
          // This must match the path in the holder name planted:blue_poppy, or the static block
          // field is never filled and the item copies nothing.
          this.setRegistryName("blue_poppy");
       }

       //Drops the block itself when the loot table yields nothing
       @Override
       public List<ItemStack> func_220076_a(BlockState state, net.minecraft.world.storage.loot.LootContext.Builder builder) {
          // The parent builds the drops from the loot context. A non-empty result is returned
          // unchanged, with nothing added.
          List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
          if (!dropsOriginal.isEmpty())
             return dropsOriginal;

          // Collections.singletonList is immutable, so a caller that adds or removes entries on
          // this fallback gets UnsupportedOperationException. The stack holds exactly one of this
          // block.
          return Collections.singletonList(new ItemStack(this, 1));
       }

       @Override
       public PlantType getPlantType(IBlockReader world, BlockPos pos) {
          // Gives the same answer for every world and position, and Forge consults it when
          // checking whether the block below can sustain the plant.
          return PlantType.Plains;
       }

    }

}
