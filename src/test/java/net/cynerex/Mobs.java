/*
 * Helpers that reach the mod's creatures through the entity registry under the planted namespace.
 * spawn creates a creature, positions it and adds it to a given world. assertRenderersBuild spawns
 * each named creature on a server world and rebuilds it on a client world from its spawn packet.
 * It then poses and renders the creature's model and reads its texture from the source resources.
 */
package net.cynerex;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod's creatures by registry name, as the creature tests reach them. */
final class Mobs {
	static EntityType<?> type(String name) {
		// Looks up planted:name; both helpers below go through this for every creature.
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("planted", name));
	}

	static MobEntity spawn(String name, World world, double x, double y, double z) {
		// The cast requires the named type to create a MobEntity. The creature is positioned
		// before it is added to the world.
		MobEntity mob = (MobEntity) type(name).func_200721_a(world);
		mob.func_70107_b(x, y, z);
		world.func_217376_c(mob);
		return mob;
	}

	/**
	 * Builds the client's renderers from the registered factories and checks that each named
	 * creature, spawned on a client from its spawn packet, has one whose model poses and renders
	 * and whose texture is in the mod's resources.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	static EntityRendererManager assertRenderersBuild(List<String> names) throws IOException {
		EntityRendererManager manager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(manager);
		World server = new ServerWorld(DimensionType.field_223227_a_);
		// Built with the flag true, this world is the client side that each spawn packet is
		// replayed on.
		World client = new World(DimensionType.field_223227_a_, true);
		for (String name : names) {
			// Spawns on the server, casts the spawn packet to Forge's spawn message and replays it
			// on the client. The result must have the same registered type.
			MobEntity mob = (MobEntity) type(name).customClientSpawn((FMLPlayMessages.SpawnEntity) spawn(name, server, 0, 64, 0).func_213297_N(), client);
			assertSame(type(name), mob.func_200600_R(), name);
			EntityRenderer renderer = manager.func_78713_a(mob);
			// The cast requires each named creature's renderer to be a LivingRenderer.
			EntityModel model = ((LivingRenderer) renderer).func_217764_d();
			// Poses the model with fixed sample values, then renders it with a null buffer.
			model.func_225597_a_(mob, 0.5f, 1, 0, 30, 10);
			model.func_225598_a_(new MatrixStack(), null, 0, 0, 1, 1, 1, 1);
			ResourceLocation texture = renderer.func_110775_a(mob);
			// Reads the texture straight from src/main/resources. ImageIO.read returns null for a
			// file it cannot decode, and the assertion reports that with the creature's name.
			assertNotNull(ImageIO.read(new File("src/main/resources/assets/" + texture.getNamespace() + "/" + texture.getPath())), name);
		}
		// Returned so callers can reuse the built renderers.
		return manager;
	}
}
