// Stand-in for Minecraft's net.minecraft.client.renderer.entity.model.CreeperModel, written for the planted mod.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.entity.Entity;

/** The creeper's model; its parts are not rebuilt. */
public class CreeperModel<T extends Entity> extends EntityModel<T> {
	/**
	 * Builds none of Minecraft's head, body, legs.
	 */
	public CreeperModel() {
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
	}
}
