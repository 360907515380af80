/*
 * Registers a hand tool named "knife_3" and wires its hits to
 * Knife5LivingEntityIsHitWithToolProcedure. The queued supplier creates an anonymous subclass of
 * ItemToolCustom, overrides the hit handler and sets the registry name on the result.
 * ItemToolCustom itself calls func_222118_a per block and per hit and attaches two additive
 * main-hand modifiers. Compared with knife, knife_2 and knife_4, this file passes 250 instead of
 * 51, 131 or 39, and uses modifier amounts 3 and -1.4 instead of 1.5 and -1.8000000000000003.
 */
package net.cynerex.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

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
import net.cynerex.PlantedModElements;
import net.cynerex.procedures.Knife5LivingEntityIsHitWithToolProcedure;

@PlantedModElements.ModElement.Tag
public class Knife3Item extends PlantedModElements.ModElement {
	@ObjectHolder("planted:knife_3")
	public static final Item block = null;

	public Knife3Item(PlantedModElements instance) {
		super(instance, 59);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// Super runs first, so its func_222118_a call with 2 happens before the procedure
				// receives the struck entity and the stack; nothing the procedure does alters the
				// returned flag.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					dependencies.put("itemstack", itemstack);
					Knife5LivingEntityIsHitWithToolProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("knife_3"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(250));
		}

		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1.0F;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos,
				LivingEntity entityLiving) {
			stack.func_222118_a(1, entityLiving, (i) -> {
				i.func_213361_c(EquipmentSlotType.MAINHAND);
			});
			return true;
		}

		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, (i) -> {
				i.func_213361_c(EquipmentSlotType.MAINHAND);
			});
			return true;
		}

		public int func_77619_b() {
			return 2;
		}

		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Other slots get the base map with nothing added; for MAINHAND the two ADDITION
			// modifiers go on top, 3 for the first attribute and -1.4 for the second.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 3, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -1.4, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
