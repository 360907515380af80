// Stand-in for Mojang's com.mojang.datafixers.Dynamic, written for the planted mod.
package com.mojang.datafixers;

/** A value in some serialized form; the stand-in reads no serialized data, so it carries none. */
public class Dynamic<T> {
}
