// Stand-in for Minecraft's net.minecraft.potion.Effects, written for the planted mod.
package net.minecraft.potion;

public class Effects {
	/**
	 * These effects are put in no registry here, while the game registers each one.
	 */
	public static final Effect field_76424_c = new Effect("speed");
	public static final Effect field_76421_d = new Effect("slowness");
	public static final Effect field_76420_g = new Effect("strength");
	public static final Effect field_76428_l = new Effect("regeneration");
	public static final Effect field_76426_n = new Effect("fire_resistance");
	public static final Effect field_76441_p = new Effect("invisibility");
	public static final Effect field_76439_r = new Effect("night_vision");
	public static final Effect field_76436_u = new Effect("poison");
	public static final Effect field_76443_y = new Effect("saturation");
}
