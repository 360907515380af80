/*
 * Defines one staff item and adds it to the mod's element list, which builds it only when it runs
 * the supplier. The nested item mostly keeps inherited behaviour but returns fixed values from
 * several hooks. On right-click it builds a map of x, y, z and world and hands it to
 * StaffProcedureProcedure.executeProcedure. Clicking in the air sends the player's floored
 * position, and clicking a block sends that block's position, so both paths feed the same
 * procedure with the same keys.
 */
package net.cynerex.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.cynerex.PlantedModElements;
import net.cynerex.procedures.StaffProcedureProcedure;

@PlantedModElements.ModElement.Tag
public class OrangeStaffItem extends PlantedModElements.ModElement {
	/**
	 * Forge fills this static final field with the item registered as planted:orange_staff once
	 * registration has run, so it reads null before then.
	 */
	@ObjectHolder("planted:orange_staff")
	public static final Item block = null;

	public OrangeStaffItem(PlantedModElements instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		// The lambda defers construction until the element list calls it. The name orange_staff
		// has to match the path in the ObjectHolder string, or that field is never filled.
		elements.items
				.add(() -> new ItemToolCustom().setRegistryName("orange_staff"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200918_c(20045));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Returning 1 makes the staff mine no block faster than nothing in hand.
			return 1f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos,
				LivingEntity entityLiving) {
			// The stack gets an amount of 1 here and 2 in func_77644_a, plus a callback that calls
			// func_213361_c on the entity for the main hand slot.
			stack.func_222118_a(1, entityLiving,
					i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			// Only the main hand gets the two extra modifiers, and any other slot gets the
			// inherited map as it came.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				// Both modifiers use ADDITION, so they shift the attribute by a flat -2 and -3.
				// For example, an attribute at 4 would end at 1 under the -3 modifier.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", -2, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list,
				ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// The type line is appended after the lines the superclass added.
			list.add(new StringTextComponent("§fType: §dOrange"));
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The superclass result is taken before the procedure runs and returned unchanged, so
			// nothing the procedure does alters what this call reports.
			ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
			// Flooring gives the player's block, so a player at x = -0.5 gives -1, not 0.
			int x = (int) Math.floor(entity.func_226277_ct_());
			int y = (int) Math.floor(entity.func_226278_cu_());
			int z = (int) Math.floor(entity.func_226281_cx_());

			{
				// A fresh map is built on each call, with the coordinates stored as boxed Integer
				// values under x, y and z next to the world.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				StaffProcedureProcedure.executeProcedure(dependencies);
			}
			return retval;
		}

		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			// Using the staff on a block follows the same pattern as the air click. The position
			// comes from the context as whole block coordinates, so no flooring is needed.
			ActionResultType retval = super.func_195939_a(context);
			World world = context.func_195991_k();
			BlockPos pos = context.func_195995_a();
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();

			{
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				StaffProcedureProcedure.executeProcedure(dependencies);
			}
			return retval;
		}
	}
}
