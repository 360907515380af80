// Stand-in for Minecraft's net.minecraft.world.World, written for the planted mod.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.storage.loot.LootContext;

/**
 * A world of the stand-in: block states by position (air where none was set), its entities, its
 * dimension and whether it is the client's copy. No chunks, light or physics.
 */
public class World implements IWorld {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	private final Dimension dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	/** Fluid updates asked for, as position and fluid; the stand-in runs no ticks. */
	private final Set<List<Object>> fluidTicks = new HashSet<>();

	public World(DimensionType type, boolean isRemote) {
		this.field_72995_K = isRemote;
		this.dimension = new Dimension(this, type);
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	@Override
	public Dimension func_201675_m() {
		return dimension;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public ITickList<Fluid> func_205219_F_() {
		return new ITickList<Fluid>() {
			@Override
			public boolean func_205359_a(BlockPos pos, Fluid fluid) {
				return fluidTicks.contains(List.of(pos, fluid));
			}

			@Override
			public void func_205360_a(BlockPos pos, Fluid fluid, int delay) {
				fluidTicks.add(List.of(pos, fluid));
			}
		};
	}

	/** One above the highest block that is not air in the column; 0 for an empty column. */
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		// Ignores the type: every block but air counts, unlike the game's MOTION_BLOCKING.
		return blocks.entrySet().stream().filter(entry -> entry.getKey().func_177958_n() == x && entry.getKey().func_177952_p() == z
				&& entry.getValue().func_177230_c() != Blocks.field_150350_a).mapToInt(entry -> entry.getKey().func_177956_o() + 1).max().orElse(0);
	}

	/** The difficulty at the position; the stand-in has none to tell. */
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}

	/** Sky light less the amount: 15 at or above the column's highest block, else 0; no block light. */
	@Override
	public int func_226659_b_(BlockPos pos, int amount) {
		int sky = pos.func_177956_o() >= func_201676_a(Heightmap.Type.MOTION_BLOCKING, pos.func_177958_n(), pos.func_177952_p()) ? 15 : 0;
		return Math.max(0, sky - amount);
	}

	@Override
	public int func_181545_F() {
		return 63;
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and neighbours get no updates, unlike the game.
		blocks.put(pos.func_185334_h(), state);
		return true;
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	/** Breaks the block; with dropBlock its drops (empty stacks aside) fall as item entities at the position. */
	@Override
	public boolean func_225521_a_(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a)
			return false;
		if (dropBlock && !field_72995_K) {
			for (ItemStack drop : state.func_177230_c().func_220076_a(state, new LootContext.Builder()))
				if (!drop.func_190926_b())
					func_217376_c(new ItemEntity(this, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, drop));
		}
		// Always leaves air; the game leaves the block's fluid, so waterlogged blocks become
		// water.
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		entities.add(entity);
		return true;
	}

	/** The entities of the class whose boxes meet the box (removed ones are gone). */
	public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
		entities.removeIf(entity -> entity.field_70128_L);
		return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.func_174813_aQ().func_72326_a(box))
				.collect(Collectors.toList());
	}

	/** True when no living entity but the given one is in the shape's box. */
	@Override
	public boolean func_195585_a(Entity entity, VoxelShape shape) {
		// Counts only living entities; the game counts any entity that blocks spawning.
		return func_217357_a(LivingEntity.class, shape.func_197752_a()).stream().allMatch(other -> other == entity);
	}

	/** Sends an entity status byte to the clients tracking it; the stand-in has no clients. */
	public void func_72960_a(Entity entity, byte state) {
	}

	/** Plays a sound; the stand-in plays none. */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}
}
