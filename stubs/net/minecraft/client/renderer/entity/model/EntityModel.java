// Stand-in for Minecraft's net.minecraft.client.renderer.entity.model.EntityModel, written for the planted mod.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

/** The model of an entity, posed each frame before it is drawn. */
public abstract class EntityModel<T extends Entity> extends Model {
	public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
