// Stand-in for Minecraft's net.minecraft.block.SlabBlock, written for the planted mod.
package net.minecraft.block;

import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;

/** A half block: bottom, top, or two halves making a double slab. */
public class SlabBlock extends Block {
	public static final EnumProperty<SlabType> field_196505_a = EnumProperty.func_177709_a("type", SlabType.class);

	public SlabBlock(Block.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Minecraft's slab also has waterlogged; not added here.
		builder.func_206894_a(field_196505_a);
	}

	@Override
	boolean fillsFace(BlockState state, Direction face) {
		SlabType type = state.func_177229_b(field_196505_a);
		return type == SlabType.DOUBLE || face == (type == SlabType.BOTTOM ? Direction.DOWN : Direction.UP);
	}
}
