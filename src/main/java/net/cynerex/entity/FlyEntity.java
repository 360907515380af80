/*
 * Builds the entity type eagerly during element setup and keeps it in a static field. That field
 * is shared by the entity supplier, the spawn egg, both constructors and the renderer. Because the
 * supplier returns the stored value, registration gets the very instance the egg and renderer use.
 * The constructor also joins the mod event bus, so the client model event reaches registerModels.
 */
package net.cynerex.entity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.cynerex.PlantedModElements;

/**
 * The fly the frog hunts: a small ambient mob with no goals or attributes of its own, drawn with
 * the fruit bat's model.
 */
@PlantedModElements.ModElement.Tag
public class FlyEntity extends PlantedModElements.ModElement {
	/**
	 * Null until initElements runs; the packet constructor reads it, so no fly can be built before
	 * element setup.
	 */
	public static EntityType entity = null;
	public FlyEntity(PlantedModElements instance) {
		super(instance, 150);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Built here rather than inside a supplier, because the spawn egg supplier and the client
		// factory need the same type object.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.3f, 0.3f)).func_206830_a("fly").setRegistryName("fly");
		elements.entities.add(() -> entity);
		// The egg can reuse the name fly because the item and entity registries keep separate
		// keys.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("fly"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Runs only on the client. Every fly is drawn with the fruit bat model class and one
		// texture, planted:textures/fly.png, whichever entity is passed in.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new FruitbatEntity.Modelbat(), 0.2f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("planted:textures/fly.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The custom client factory set in initElements calls this. It builds from the stored type
		 * and ignores the packet's contents.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawning packet, which the client turns back into an entity through
			// that custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	}
}
