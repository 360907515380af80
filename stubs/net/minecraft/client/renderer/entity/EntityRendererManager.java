// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRendererManager, written for the planted mod.
package net.minecraft.client.renderer.entity;

/** Holds the entity renderers of the client. */
public class EntityRendererManager {
}
