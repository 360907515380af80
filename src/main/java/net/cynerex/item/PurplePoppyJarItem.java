/*
 * Queues one plain item keyed planted:purple_poppy_jar under sort id 32, the highest of the jar
 * items, so it registers after the blue jar (31).
 */
package net.cynerex.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class PurplePoppyJarItem extends PlantedModElements.ModElement {
	@ObjectHolder("planted:purple_poppy_jar")
	public static final Item block = null;

	public PurplePoppyJarItem(PlantedModElements instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		// The supplier defers building the item until the item registry event reaches PlantedMod.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64));
			setRegistryName("purple_poppy_jar");
		}
	}
}
