// Stand-in for Minecraft's net.minecraft.client.renderer.entity.IEntityRenderer, written for the planted mod.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

/** A renderer that draws with a model, which its layers share. */
public interface IEntityRenderer<T extends Entity, M extends EntityModel<T>> {
	M func_217764_d();
}
