/*
 * JUnit checks of the mod's blocks. They cover ore features taken from biome lists and run at P,
 * what blocks drop when broken, and the states that the wall, MangroveBlock and the fence choose
 * on placement, on neighbour updates and on rotation. ExampleHost.load runs once before any test
 * so that registries, biomes and blocks exist. ore and vein find and run a feature, placing builds
 * a use context aimed at P, and drops and assertDropsOne break a state at P and read the item
 * entities around it. Each test builds its own ServerWorld, so no test sees another's blocks.
 */
package net.cynerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.cynerex.block.AppleblockBlock;
import net.cynerex.block.Brownbrick3Block;
import net.cynerex.block.DoooorBlock;
import net.cynerex.block.Groove2Block;
import net.cynerex.block.Groove3Block;
import net.cynerex.block.MagmastoneBlock;
import net.cynerex.block.MangoorvedoorBlock;
import net.cynerex.block.MangroovefenceBlock;
import net.cynerex.block.MangroveBlock;
import net.cynerex.example.ExampleHost;
import net.cynerex.item.GreenappleItem;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DecoratedFeatureConfig;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

class BlocksTest {
	/**
	 * Every helper aims at this one position. drops collects items only in a box from (0,0,0) to
	 * (16,64,16), which holds P only while P stays inside those bounds.
	 */
	private static final BlockPos P = new BlockPos(8, 40, 8);

	@BeforeAll
	static void load() {
		ExampleHost.load();
	}

	/** The ore feature the biome holds for the block, unwrapped from its placement; null if none. */
	static ConfiguredFeature<?, ?> ore(String biome, Block block) {
		// Only the UNDERGROUND_ORES stage is searched, so a block placed by a feature of any other
		// stage is reported as null.
		for (ConfiguredFeature<?, ?> feature : ForgeRegistries.BIOMES.getValue(new ResourceLocation(biome))
				.func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES)) {
			// Each entry must wrap its feature in a DecoratedFeatureConfig, or the cast throws.
			// The inner feature is returned without that wrapper, so callers run it exactly at the
			// position they pass.
			ConfiguredFeature<?, ?> inner = ((DecoratedFeatureConfig) feature.field_222738_b).field_214689_a;
			// The match is on the block of the state the config places, not on the whole state,
			// and the first match in list order wins.
			if (inner.field_222738_b instanceof OreFeatureConfig && ((OreFeatureConfig) inner.field_222738_b).field_202444_d.func_177230_c() == block)
				return inner;
		}
		return null;
	}

	/** The ore feature run at P in a world of that dimension holding the target at P; what P then holds. */
	static Block vein(ConfiguredFeature<?, ?> ore, DimensionType dimension, Block target) {
		// A fresh world per call, so a vein from an earlier call leaves nothing behind.
		World world = new ServerWorld(dimension);
		world.func_175656_a(P, target.func_176223_P());
		// The fixed seed makes the run repeatable. Only the block at P is read back, not the rest
		// of the vein.
		ore.func_222734_a(world, null, new Random(1), P);
		return world.func_180495_p(P).func_177230_c();
	}

	/** The stacks the state drops when broken in a world. */
	/** A block item of nothing in particular used on the face of the block at P. */
	static BlockItemUseContext placing(World world, Direction face) {
		// Only the clicked face differs between calls. There is no player, the stack is always
		// ItemStack.field_190927_a, and the hit is always at P, so placement can depend only on
		// the world and the face.
		return new BlockItemUseContext(world, null, Hand.MAIN_HAND, ItemStack.field_190927_a, new BlockRayTraceResult(Vec3d.field_186680_a, face, P, false));
	}

	static List<ItemStack> drops(BlockState state) {
		// Breaking uses the same func_225521_a_(pos, true) call as the smasher procedure. Every
		// item entity in the box is returned, so a state that drops nothing gives an empty list.
		World world = new ServerWorld(DimensionType.field_223227_a_);
		world.func_175656_a(P, state);
		world.func_225521_a_(P, true);
		return world.func_217357_a(ItemEntity.class, new AxisAlignedBB(0, 0, 0, 16, 64, 16)).stream().map(ItemEntity::func_92059_d)
				.collect(Collectors.toList());
	}

	/**
	 * Passes only when breaking yields exactly one stack of the expected item with the given
	 * count. The state's text labels the size and count failures.
	 */
	static void assertDropsOne(IItemProvider expected, int count, BlockState state) {
		List<ItemStack> drops = drops(state);
		assertEquals(1, drops.size(), state.toString());
		assertSame(expected.func_199767_j(), drops.get(0).func_77973_b());
		assertEquals(count, drops.get(0).func_190916_E(), state.toString());
	}

	@Test
	void oreVeinsReplaceOnlyTheirTargetOnlyInTheOverworld() {
		// With field_196647_Y as the target in field_223227_a_, P becomes the apple block. The
		// stone at P in the next call stays stone, and in field_223228_b_ even the right target
		// stays unchanged.
		ConfiguredFeature<?, ?> apple = ore("plains", AppleblockBlock.block);
		assertSame(AppleblockBlock.block, vein(apple, DimensionType.field_223227_a_, Blocks.field_196647_Y));
		assertSame(Blocks.field_150348_b, vein(apple, DimensionType.field_223227_a_, Blocks.field_150348_b));
		assertSame(Blocks.field_196647_Y, vein(apple, DimensionType.field_223228_b_, Blocks.field_196647_Y));
		// the vein's leaves are persistent, so they never decay
		assertTrue(((OreFeatureConfig) apple.field_222738_b).field_202444_d.func_177229_b(LeavesBlock.field_208495_b));

		// The mangrove vein belongs to swamp and not to plains, so ore returns null for plains.
		assertNull(ore("plains", MangroveBlock.block));
		ConfiguredFeature<?, ?> mangrove = ore("swamp", MangroveBlock.block);
		assertSame(MangroveBlock.block, vein(mangrove, DimensionType.field_223227_a_, Blocks.field_196617_K));
		assertSame(Blocks.field_196617_K, vein(mangrove, DimensionType.field_223228_b_, Blocks.field_196617_K));

		// magmastone's vein of 28 spreads around P through a cube of stone and dirt: only stone turns
		ConfiguredFeature<?, ?> magma = ore("desert", MagmastoneBlock.block);
		// Both dimensions get the same setup and seed, so any difference in outcome comes from the
		// dimension alone.
		for (DimensionType dimension : new DimensionType[]{DimensionType.field_223227_a_, DimensionType.field_223228_b_}) {
			World world = new ServerWorld(dimension);
			// i maps to the offset (i%3-1, i/3%3-1, i/9-1): i=0 is (-1,-1,-1), i=13 is P and i=26
			// is (1,1,1). Even i get stone and odd i get dirt, so the 8 corners and 6 face centres
			// hold stone, while the 12 edge cells and P itself hold dirt.
			for (int i = 0; i < 27; i++)
				world.func_175656_a(P.func_177982_a(i % 3 - 1, i / 3 % 3 - 1, i / 9 - 1), (i % 2 == 0 ? Blocks.field_150348_b : Blocks.field_150346_d).func_176223_P());
			// placed is the feature's own report, and it must be true only in field_223227_a_.
			boolean placed = magma.func_222734_a(world, null, new Random(2), P);
			assertEquals(dimension == DimensionType.field_223227_a_, placed);
			for (int i = 0; i < 27; i++) {
				Block now = world.func_180495_p(P.func_177982_a(i % 3 - 1, i / 3 % 3 - 1, i / 9 - 1)).func_177230_c();
				// A stone cell may stay stone, or turn to magmastone only if the run reported
				// success. A dirt cell must stay dirt in both dimensions.
				assertTrue(i % 2 == 0 ? now == Blocks.field_150348_b || placed && now == MagmastoneBlock.block : now == Blocks.field_150346_d);
			}
		}
	}

	@Test
	void blocksDropTheirFallbacksWithoutLoot() {
		// With no loot tables, the appleblock yields GreenappleItem.block rather than an item of
		// its own block.
		assertDropsOne(GreenappleItem.block, 1, AppleblockBlock.block.func_176223_P());
		// A slab state set to SlabType.DOUBLE drops two slab items, while the default state drops
		// one.
		assertDropsOne(Groove2Block.block, 2, Groove2Block.block.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE));
		assertDropsOne(Groove2Block.block, 1, Groove2Block.block.func_176223_P());
		assertDropsOne(Groove3Block.block, 1, Groove3Block.block.func_176223_P());
		// For each door, the default state drops one door item and the UPPER half drops nothing,
		// so only one half accounts for the item.
		for (Block door : new Block[]{DoooorBlock.block, MangoorvedoorBlock.block}) {
			assertDropsOne(door, 1, door.func_176223_P());
			assertTrue(drops(door.func_176223_P().func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.UPPER)).isEmpty());
		}
		assertDropsOne(MangroovefenceBlock.block, 1, MangroovefenceBlock.block.func_176223_P());
		assertDropsOne(MagmastoneBlock.block, 1, MagmastoneBlock.block.func_176223_P());
	}

	@Test
	void wallPostStandsUnlessAStraightRunHasAirAbove() {
		Block wall = Brownbrick3Block.block;
		World world = new ServerWorld(DimensionType.field_223227_a_);
		// Walls on the func_177978_c and func_177968_d sides of P, with nothing above, form a
		// straight run, and the placed state reports field_176256_a false.
		world.func_175656_a(P.func_177978_c(), wall.func_176223_P());
		world.func_175656_a(P.func_177968_d(), wall.func_176223_P());
		BlockState straight = wall.func_196258_a(placing(world, Direction.UP));
		assertFalse(straight.func_177229_b(WallBlock.field_176256_a));
		assertTrue(straight.func_177229_b(WallBlock.field_196409_a) && straight.func_177229_b(WallBlock.field_196413_c));
		// Any block above brings field_176256_a back. It is cleared again right after, so the
		// later placements depend only on the sides.
		world.func_175656_a(P.func_177984_a(), Blocks.field_150348_b.func_176223_P());
		assertTrue(wall.func_196258_a(placing(world, Direction.UP)).func_177229_b(WallBlock.field_176256_a));
		world.func_175656_a(P.func_177984_a(), Blocks.field_150350_a.func_176223_P());

		// the south wall goes: the update keeps north, drops south and raises the post
		world.func_175656_a(P.func_177968_d(), Blocks.field_150350_a.func_176223_P());
		// The update runs on the stored straight state and not on a fresh placement, which
		// exercises the neighbour-update path. P itself is never set in the world.
		BlockState northOnly = wall.func_196271_a(straight, Direction.SOUTH, Blocks.field_150350_a.func_176223_P(), world, P, P.func_177968_d());
		assertTrue(northOnly.func_177229_b(WallBlock.field_176256_a) && northOnly.func_177229_b(WallBlock.field_196409_a));
		assertFalse(northOnly.func_177229_b(WallBlock.field_196413_c));
		// A fresh placement with only the north wall left agrees with the update's result.
		assertTrue(wall.func_196258_a(placing(world, Direction.UP)).func_177229_b(WallBlock.field_176256_a));

		// a solid stone side joins, leaves (appleblock) never; a waterlogged wall asks for a water tick
		world.func_175656_a(P.func_177974_f(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(P.func_177976_e(), AppleblockBlock.block.func_176223_P());
		BlockState sides = wall.func_196258_a(placing(world, Direction.UP));
		assertTrue(sides.func_177229_b(WallBlock.field_196411_b));
		assertFalse(sides.func_177229_b(WallBlock.field_196414_y));
		// The returned state is ignored. What counts is the side effect: a state with
		// field_204514_u true schedules a Fluids.field_204546_a tick at P, even for an update
		// coming from below.
		wall.func_196271_a(sides.func_206870_a(WallBlock.field_204514_u, true), Direction.DOWN, Blocks.field_150348_b.func_176223_P(), world, P, P.func_177977_b());
		assertTrue(world.func_205219_F_().func_205359_a(P, Fluids.field_204546_a));
	}

	@Test
	void mangroveFacingFollowsItsPlacementMapAndQuarterTurns() {
		Block mangrove = MangroveBlock.block;
		World world = new ServerWorld(DimensionType.field_223227_a_);
		// Entries follow Direction's declared order DOWN, UP, NORTH, SOUTH, WEST, EAST. Clicking
		// the DOWN or UP face gives SOUTH, NORTH or SOUTH gives EAST, and WEST or EAST gives UP.
		Direction[] expected = {Direction.SOUTH, Direction.SOUTH, Direction.EAST, Direction.EAST, Direction.UP, Direction.UP};
		for (Direction face : Direction.values())
			assertSame(expected[face.ordinal()], mangrove.func_196258_a(placing(world, face)).func_177229_b(DirectionalBlock.field_176387_N));
		// Rotation is tested on built states, not placements. WEST turns clockwise to UP and DOWN
		// turns counterclockwise to WEST, while a half turn of WEST and a quarter turn of NORTH
		// both return the identical state.
		BlockState west = mangrove.func_176223_P().func_206870_a(DirectionalBlock.field_176387_N, Direction.WEST);
		BlockState down = west.func_206870_a(DirectionalBlock.field_176387_N, Direction.DOWN);
		assertSame(Direction.UP, mangrove.func_185499_a(west, Rotation.CLOCKWISE_90).func_177229_b(DirectionalBlock.field_176387_N));
		assertSame(Direction.WEST, mangrove.func_185499_a(down, Rotation.COUNTERCLOCKWISE_90).func_177229_b(DirectionalBlock.field_176387_N));
		assertSame(west, mangrove.func_185499_a(west, Rotation.CLOCKWISE_180));
		BlockState north = west.func_206870_a(DirectionalBlock.field_176387_N, Direction.NORTH);
		assertSame(north, mangrove.func_185499_a(north, Rotation.CLOCKWISE_90));
	}

	@Test
	void fenceJoinsAnotherMangroovefenceAndLinedUpGates() {
		Block fence = MangroovefenceBlock.block;
		World world = new ServerWorld(DimensionType.field_223227_a_);
		world.func_175656_a(P.func_177974_f(), fence.func_176223_P());
		world.func_175656_a(P.func_177976_e(), AppleblockBlock.block.func_176223_P());
		// The gate is built here and never registered; it only has to stand in the world beside P.
		FenceGateBlock gate = new FenceGateBlock(Block.Properties.func_200945_a(Material.field_151575_d));
		world.func_175656_a(P.func_177978_c(), gate.func_176223_P().func_206870_a(FenceGateBlock.field_185512_D, Direction.EAST));
		world.func_175656_a(P.func_177968_d(), gate.func_176223_P().func_206870_a(FenceGateBlock.field_185512_D, Direction.NORTH));
		// The fence must join the other MangroovefenceBlock and refuse the appleblock. Of the two
		// gates, which differ only in facing, just the lined-up one joins, and the asserts on
		// field_196409_a and field_196413_c fix which one that is.
		BlockState placed = fence.func_196258_a(placing(world, Direction.UP));
		assertTrue(placed.func_177229_b(FenceBlock.field_196411_b));
		assertFalse(placed.func_177229_b(FenceBlock.field_196414_y));
		assertTrue(placed.func_177229_b(FenceBlock.field_196409_a));
		assertFalse(placed.func_177229_b(FenceBlock.field_196413_c));
	}
}
