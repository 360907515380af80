// Stand-in for Minecraft's net.minecraft.network.IPacket, written for the planted mod.
package net.minecraft.network;

/** A network packet; the stand-in sends none, packets are plain objects. */
public interface IPacket<T> {
}
