// Stand-in for Minecraft's com.mojang.blaze3d.matrix.MatrixStack, written for the planted mod.
package com.mojang.blaze3d.matrix;

/** The transform stack used while drawing; the stand-in draws nothing. */
public class MatrixStack {
}
