/*
 * Checks that loading the mod through the example host registers its elements. It also checks that
 * each element's static holder is the same object the Forge registries hold under its planted
 * name.
 */
package net.cynerex;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.cynerex.block.MagrooveplanksBlock;
import net.cynerex.example.ExampleHost;
import net.cynerex.item.BowlofriceItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class PlantedModTest {
	@Test
	void loadingRegistersTheElementsAndFillsTheirHolders() {
		PlantedMod mod = ExampleHost.load();
		assertTrue(mod.elements.getElements().stream().anyMatch(element -> element instanceof MagrooveplanksBlock));
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("planted:magrooveplanks")), MagrooveplanksBlock.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("planted:bowlofrice")), BowlofriceItem.block);
		// The magrooveplanks item must be a BlockItem wrapping the very block registered under
		// that name.
		assertSame(MagrooveplanksBlock.block, ((net.minecraft.item.BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("planted:magrooveplanks"))).func_179223_d());
	}
}
