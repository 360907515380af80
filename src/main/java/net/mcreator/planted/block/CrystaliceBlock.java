/*
 * Registers a stone-like block with a block item. During common setup it also adds an ore feature
 * that seeds veins of the block underground in four snowy or frozen biomes. initElements queues
 * suppliers for the block and its item, and the item supplier reads the block holder, so it must
 * run after the block is registered. init walks every registered biome, keeps those whose key
 * matches one of the four names, and attaches a configured ore feature to each match. That feature
 * places veins only in one dimension type, and only by replacing blocks that pass the filler
 * predicate.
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

@PlantedModElements.ModElement.Tag
public class CrystaliceBlock extends PlantedModElements.ModElement {

	/**
	 * Forge fills this holder with the registered block after registration, so the field is null
	 * until then; the item supplier and init read it only once that has happened.
	 */
	@ObjectHolder("planted:crystalice")
	public static final Block block = null;
	public CrystaliceBlock(PlantedModElements instance) {
		super(instance, 67);
	}

	@Override
	public void initElements() {
		// The block is built inside a supplier, so its construction is deferred until the supplier
		// is called.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151598_x)
					.func_200947_a(SoundType.field_185853_f)

					.func_200948_a(1f, 10f).func_200951_a(13));

			setRegistryName("crystalice");

		}

		@Override
public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
// If the loot table yields anything, that list wins; only an empty result falls back to one stack
// of a fixed vanilla block.
List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}

			}
@Override
	public void init(FMLCommonSetupEvent event) {

for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
		// A biome qualifies if its key matches any of the four checks below; the flag is only ever
		// set and never cleared, so the checks act as an OR. Names without a namespace resolve to
		// the "minecraft" namespace, so only vanilla biomes with these paths match.
		boolean biomeCriteria = false;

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
		// The vein config replaces only blocks for which the predicate holds, places the block's
		// default state and uses a vein size of 45; the CountRangeConfig values control how many
		// placement attempts are made and the height range they use.
		biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
new OreFeature(OreFeatureConfig::func_214641_a) {

@Override
public boolean func_212245_a(IWorld iworld, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
// Returning false before the parent call skips generation entirely in every dimension type except
// the one compared below.
DimensionType dimensionType = iworld.func_201675_m().func_186058_p();
		boolean dimensionCriteria = false;

		if (dimensionType == DimensionType.field_223227_a_)
			dimensionCriteria = true;

		if (!dimensionCriteria)
			return false;
				return super.func_212245_a(iworld, generator, rand, pos, config);
			}
}.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("crystalice", "crystalice", blockAt -> blockAt.func_177230_c() == Blocks.field_150348_b),
				block.func_176223_P(), 45))
				.func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(59, 10, 10, 40))));
	}
	}

}
