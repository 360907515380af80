// Stand-in for Minecraft's net.minecraft.block.Blocks, written for the planted mod.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod names, registered under their vanilla names. */
public class Blocks {
	/**
	 * Air is a plain Block in this stub, unlike the game, which uses its own AirBlock class.
	 */
	public static final Block field_150350_a = register("air", new Block(Block.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
	public static final Block field_150348_b = register("stone", new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
	public static final Block field_196658_i = register("grass_block", new Block(Block.Properties.func_200945_a(Material.field_151577_b).func_200948_a(0.6f, 0.6f)));
	public static final Block field_150354_m = register("sand", new Block(Block.Properties.func_200945_a(Material.field_151595_p).func_200948_a(0.5f, 0.5f)));
	public static final Block field_150346_d = register("dirt", new Block(Block.Properties.func_200945_a(Material.field_151578_c).func_200948_a(0.5f, 0.5f)));
	public static final Block field_150424_aL = register("netherrack", new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(0.4f, 0.4f)));
	public static final Block field_196617_K = register("oak_log", new Block(Block.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2f, 2f)));
	public static final Block field_196647_Y = register("birch_leaves", new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j).func_200948_a(0.2f, 0.2f).func_226896_b_()));
	public static final Block field_196606_bd = register("poppy", new FlowerBlock(Effects.field_76439_r, 5, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)));
	public static final Block field_150432_aD = register("ice", new Block(Block.Properties.func_200945_a(Material.field_151588_w).func_200948_a(0.5f, 0.5f).func_226896_b_()));
	public static final Block field_185778_de = register("frosted_ice", new Block(Block.Properties.func_200945_a(Material.field_151588_w).func_200948_a(0.5f, 0.5f).func_226896_b_()));
	public static final Block field_150403_cj = register("packed_ice", new Block(Block.Properties.func_200945_a(Material.field_151598_x).func_200948_a(0.5f, 0.5f)));
	public static final Block field_205164_gk = register("blue_ice", new Block(Block.Properties.func_200945_a(Material.field_151598_x).func_200948_a(2.8f, 2.8f)));
	/**
	 * Fire is a plain Block here, with no light and no ticking; the game's FireBlock gives light
	 * level 15 and spreads or burns out.
	 */
	public static final Block field_150480_ab = register("fire", new Block(Block.Properties.func_200945_a(Material.field_151581_o).func_200942_a()));

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName(new ResourceLocation(name)));
		return block;
	}
}
