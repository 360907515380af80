/*
 * Registers a knife tool named knife_4, which has the lowest durability of the knives here.
 * ItemToolCustom sets its tab, durability, wear and main-hand modifiers. initElements queues an
 * anonymous subclass whose hit handler calls Knife5LivingEntityIsHitWithToolProcedure after the
 * usual wear. The block holder is filled after registration.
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
public class Knife4Item extends PlantedModElements.ModElement {
	@ObjectHolder("planted:knife_4")
	public static final Item block = null;

	public Knife4Item(PlantedModElements instance) {
		super(instance, 60);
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
		}.setRegistryName("knife_4"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// A durability of 39 with 2 lost per hit lasts about 19 hits, so the hit procedure can
			// run only about that many times per stack.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(39));
		}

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

		/**
		 * Returns a fixed enchantability of 2, the same for every knife element.
		 */
		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			// In the main hand the knife adds 1.5 to attack damage and -1.8000000000000003 to
			// attack speed, by addition. Every other slot receives super's map untouched.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 1.5, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -1.8000000000000003, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
