// Stand-in for Minecraft's com.mojang.datafixers.Dynamic, written for the planted mod.
package com.mojang.datafixers;

/** Serialized data in some format; the stand-in reads no serialized data. */
public class Dynamic<T> {
}
