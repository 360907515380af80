// Stand-in for Minecraft's net.minecraft.util.Rotation, written for the planted mod.
package net.minecraft.util;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	/** The direction turned by this rotation (horizontal directions turn, up and down stay). */
	public Direction func_185831_a(Direction direction) {
		if (direction.func_176740_k() == Direction.Axis.Y)
			return direction;
		switch (this) {
			case CLOCKWISE_90 :
				return direction.func_176746_e();
			case CLOCKWISE_180 :
				return direction.func_176734_d();
			case COUNTERCLOCKWISE_90 :
				return direction.func_176746_e().func_176734_d();
			default :
				return direction;
		}
	}
}
