/*
 * Queues one plain item keyed planted:red_poppy_jar under sort id 26, the lowest of the coloured
 * jars, after the plain jar (21).
 */
package net.cynerex.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;
import net.cynerex.PlantedModElements;

@PlantedModElements.ModElement.Tag
public class RedPoppyJarItem extends PlantedModElements.ModElement {
	@ObjectHolder("planted:red_poppy_jar")
	public static final Item block = null;

	public RedPoppyJarItem(PlantedModElements instance) {
		super(instance, 26);
	}

	@Override
	public void initElements() {
		// The supplier defers building the item until the item registry event reaches PlantedMod.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64));
			setRegistryName("red_poppy_jar");
		}
	}
}
