/*
 * Queues one plain item keyed planted:flyitem under sort id 151, the highest among item elements,
 * so it registers last. ItemCustom adds nothing to Item beyond its properties and name.
 */
package net.cynerex.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;
import net.cynerex.PlantedModElements;

/**
 * The frog's taming and healing item.
 */
@PlantedModElements.ModElement.Tag
public class FlyitemItem extends PlantedModElements.ModElement {
	/**
	 * Filled by Forge once planted:flyitem is registered; this class never reads it.
	 */
	@ObjectHolder("planted:flyitem")
	public static final Item block = null;

	public FlyitemItem(PlantedModElements instance) {
		super(instance, 151);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64));
			setRegistryName("flyitem");
		}
	}
}
