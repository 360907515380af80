// Stand-in for Minecraft's net.minecraft.world.gen.ChunkGenerator, written for the planted mod.
package net.minecraft.world.gen;

/** The generator of a world's chunks; the stand-in generates no chunks, features take it as given. */
public abstract class ChunkGenerator<C> {
}
