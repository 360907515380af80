// Stand-in for Minecraft's net.minecraft.client.renderer.entity.model.BipedModel, written for the planted mod.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.entity.LivingEntity;

/** The two-legged model of zombies, skeletons and players; its parts are not rebuilt. */
public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	/** A biped whose boxes are inflated by the size (armour layers use larger ones). */
	public BipedModel(float modelSize) {
	}

	/**
	 * Poses nothing; Minecraft swings the limbs here.
	 */
	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
	}
}
