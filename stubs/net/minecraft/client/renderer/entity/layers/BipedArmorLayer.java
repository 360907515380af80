// Stand-in for Minecraft's net.minecraft.client.renderer.entity.layers.BipedArmorLayer, written for the planted mod.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

/** Draws worn armour with two biped models: one for the leggings, a larger one for the rest. */
public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
	public BipedArmorLayer(IEntityRenderer<T, M> entityRenderer, A leggingsModel, A armorModel) {
		// Both models are ignored, unlike Minecraft.
		super(entityRenderer);
	}
}
