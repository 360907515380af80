// Stand-in for Minecraft's net.minecraft.util.SoundEvents, written for the planted mod.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla sound events the mod asks for by name. */
public class SoundEvents {
	public static final SoundEvent field_187567_bP = register("entity.generic.hurt");
	public static final SoundEvent field_187661_by = register("entity.generic.death");
	public static final SoundEvent field_187737_v = register("entity.arrow.shoot");
	public static final SoundEvent field_219680_eG = register("entity.fox.ambient");
	public static final SoundEvent field_219686_eM = register("entity.fox.hurt");

	private static SoundEvent register(String name) {
		SoundEvent sound = new SoundEvent(new ResourceLocation(name));
		ForgeRegistries.SOUND_EVENTS.register(sound.setRegistryName(new ResourceLocation(name)));
		return sound;
	}
}
