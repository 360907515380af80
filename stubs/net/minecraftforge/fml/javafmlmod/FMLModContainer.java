// Stand-in for Forge's net.minecraftforge.fml.javafmlmod.FMLModContainer, written for the planted mod.
package net.minecraftforge.fml.javafmlmod;

import java.lang.annotation.ElementType;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forgespi.language.ModFileScanData;

/** One Java mod: its event bus and the instance of its {@link Mod} class. */
public class FMLModContainer {
	private final String modId;
	private final IEventBus eventBus = new EventBus();
	private final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(this);
	private Object modInstance;

	public FMLModContainer(String modId) {
		this.modId = modId;
	}

	public String getModId() {
		return modId;
	}

	public IEventBus getEventBus() {
		return eventBus;
	}

	public Object getMod() {
		return modInstance;
	}

	/** Constructs the class marked {@code @Mod(modId)} in the mod's file, with this context active. */
	public void constructMod() {
		ModFileScanData scanData = ModList.get().getModFileById(modId).getFile().getScanResult();
		for (ModFileScanData.AnnotationData data : scanData.getAnnotations()) {
			if (data.getTargetType() != ElementType.TYPE || !data.getAnnotationType().getClassName().equals(Mod.class.getName())
					|| !modId.equals(data.getAnnotationData().get("value")))
				continue;
			FMLJavaModLoadingContext.setActive(context);
			try {
				// Needs a public no-argument constructor; failures become IllegalStateException,
				// not Forge's ModLoadingException.
				modInstance = Class.forName(data.getClassType().getClassName()).getConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Failed to construct mod " + modId, e);
			}
			return;
		}
		throw new IllegalStateException("No @Mod class for " + modId);
	}
}
