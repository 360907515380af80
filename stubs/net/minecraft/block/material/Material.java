// Stand-in for Minecraft's net.minecraft.block.material.Material, written for the planted mod.
package net.minecraft.block.material;

/**
 * Keeps only solid, opaque and replaceable flags; Minecraft's materials also carry map colour,
 * liquid, flammability, movement blocking and push reaction.
 */
public final class Material {
	public static final Material field_151579_a = new Material(false, false, true);
	public static final Material field_151585_k = new Material(false, false, false);
	public static final Material field_151577_b = new Material(true, true, false);
	public static final Material field_151595_p = new Material(true, true, false);
	public static final Material field_151578_c = new Material(true, true, false);
	public static final Material field_151575_d = new Material(true, true, false);
	public static final Material field_151576_e = new Material(true, true, false);
	public static final Material field_151584_j = new Material(true, false, false);
	public static final Material field_151588_w = new Material(true, false, false);
	public static final Material field_151598_x = new Material(true, true, false);
	public static final Material field_151581_o = new Material(false, false, true);

	private final boolean solid;
	private final boolean opaque;
	private final boolean replaceable;

	private Material(boolean solid, boolean opaque, boolean replaceable) {
		this.solid = solid;
		this.opaque = opaque;
		this.replaceable = replaceable;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public boolean func_76218_k() {
		return opaque;
	}

	public boolean func_76222_j() {
		return replaceable;
	}
}
