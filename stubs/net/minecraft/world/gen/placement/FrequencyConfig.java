// Stand-in for Minecraft's net.minecraft.world.gen.placement.FrequencyConfig, written for the planted mod.
package net.minecraft.world.gen.placement;

public class FrequencyConfig implements IPlacementConfig {
	public final int field_202476_a;

	public FrequencyConfig(int count) {
		this.field_202476_a = count;
	}
}
