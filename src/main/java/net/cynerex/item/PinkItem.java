/*
 * Defines a pink armor material and registers one HEAD item built on it. On each onArmorTick call,
 * that item hands the wearer to PinkHelmetTickEventProcedure. The four @ObjectHolder fields are
 * filled by Forge by registry name. Only pinkhelmet is registered in this file, so nothing here
 * adds items under the other three names.
 */
package net.cynerex.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.cynerex.PlantedModElements;
import net.cynerex.procedures.PinkHelmetTickEventProcedure;

@PlantedModElements.ModElement.Tag
public class PinkItem extends PlantedModElements.ModElement {
	@ObjectHolder("planted:pinkhelmet")
	public static final Item helmet = null;
	@ObjectHolder("planted:pinkbody")
	public static final Item body = null;
	@ObjectHolder("planted:pinklegs")
	public static final Item legs = null;
	@ObjectHolder("planted:pinkboots")
	public static final Item boots = null;

	public PinkItem(PlantedModElements instance) {
		super(instance, 89);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The first table times 25, indexed by func_188454_b; for example, index 3 gives
				// 11 * 25 = 275.
				return (new int[]{13, 15, 16, 11})[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// The second table uses the same slot index order as the first, with no scaling.
				return (new int[]{2, 5, 6, 2})[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "pink";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is chosen only for LEGS, so the HEAD slot gets the layer 1 texture.
				String layer = "planted:textures/models/armor/_lonrad_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1");
				return layer + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The base tick runs first. The procedure then receives the wearer under the key
				// entity.
				super.onArmorTick(itemstack, world, entity);
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				PinkHelmetTickEventProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("pinkhelmet"));
	}
}
