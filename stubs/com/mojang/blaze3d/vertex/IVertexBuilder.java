// Stand-in for Minecraft's com.mojang.blaze3d.vertex.IVertexBuilder, written for the planted mod.
package com.mojang.blaze3d.vertex;

/** Where drawn vertices go; the stand-in draws nothing. */
public interface IVertexBuilder {
}
