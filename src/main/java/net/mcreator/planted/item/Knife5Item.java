/*
 * Registers a knife tool named knife_5, with the largest attack-damage bonus of the knives.
 * ItemToolCustom supplies durability, wear per use and main-hand modifiers. initElements adds a
 * hit handler that also runs Knife5LivingEntityIsHitWithToolProcedure, the procedure shared by
 * every knife element. The block field is set by Forge once the item is registered.
 */
package net.mcreator.planted.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.planted.PlantedModElements;
import net.mcreator.planted.procedures.Knife5LivingEntityIsHitWithToolProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@PlantedModElements.ModElement.Tag
public class Knife5Item extends PlantedModElements.ModElement {
	@ObjectHolder("planted:knife_5")
	public static final Item block = null;

	public Knife5Item(PlantedModElements instance) {
		super(instance, 61);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					dependencies.put("itemstack", itemstack);
					Knife5LivingEntityIsHitWithToolProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("knife_5"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// A durability of 100 at 2 per hit lasts about 50 hits, or about 100 broken blocks at
			// 1 each.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(100));
		}

		/**
		 * A speed of 1.0 for every block state means the knife gives no mining speedup.
		 */
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1.0F;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			stack.func_222118_a(1, entityLiving, r -> r.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, r -> r.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			// Main hand only: 4.0 added to attack damage and -1.0 added to attack speed, both by
			// addition. Other slots keep super's map.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 4.0, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -1.0, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
