// Stand-in for Minecraft's net.minecraft.block.FourWayBlock, written for the planted mod.
package net.minecraft.block;

import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;

/** A post joined to its four horizontal neighbours (fences, walls); it may hold a water source. */
public class FourWayBlock extends Block {
	public static final BooleanProperty field_196409_a = BooleanProperty.func_177716_a("north");
	public static final BooleanProperty field_196411_b = BooleanProperty.func_177716_a("east");
	public static final BooleanProperty field_196413_c = BooleanProperty.func_177716_a("south");
	public static final BooleanProperty field_196414_y = BooleanProperty.func_177716_a("west");
	public static final BooleanProperty field_204514_u = BooleanProperty.func_177716_a("waterlogged");

	protected FourWayBlock(Block.Properties properties) {
		super(properties);
	}

	/** The joined-on-that-side property of a horizontal direction. */
	static BooleanProperty sideProperty(Direction side) {
		switch (side) {
			case NORTH :
				return field_196409_a;
			case EAST :
				return field_196411_b;
			case SOUTH :
				return field_196413_c;
			case WEST :
				return field_196414_y;
			default :
				throw new IllegalArgumentException("No side property for " + side);
		}
	}

	@Override
	public IFluidState func_204507_t(BlockState state) {
		return state.func_177229_b(field_204514_u) ? Fluids.field_204546_a.func_207188_f() : super.func_204507_t(state);
	}

	/** A post and its bars fill no face. */
	@Override
	boolean fillsFace(BlockState state, Direction face) {
		return false;
	}
}
