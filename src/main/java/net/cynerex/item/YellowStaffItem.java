/*
 * Sets up one staff item and adds it to the mod's element list, which builds it only when it runs
 * the supplier. The nested item returns fixed values from several hooks and leaves the rest to the
 * superclass. Both right-click hooks collect integer x, y, z and the world into a map and pass it
 * to StaffProcedureProcedure.executeProcedure. A click in the air reports the player's floored
 * position, while a click on a block reports that block's position.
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
public class YellowStaffItem extends PlantedModElements.ModElement {
	/**
	 * After registration, Forge injects the item registered as planted:yellow_staff here, and
	 * before that the field holds null.
	 */
	@ObjectHolder("planted:yellow_staff")
	public static final Item block = null;

	public YellowStaffItem(PlantedModElements instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		// Construction waits until the element list runs the supplier. The registry name
		// yellow_staff has to line up with the ObjectHolder path so that the field gets filled.
		elements.items
				.add(() -> new ItemToolCustom().setRegistryName("yellow_staff"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200918_c(20045));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// A mining speed of 1 gives no bonus on any block.
			return 1f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos,
				LivingEntity entityLiving) {
			// This hook passes the stack an amount of 1, against 2 in func_77644_a, with a
			// callback calling func_213361_c for the main hand slot. Both hooks return true.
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
			// Only the main hand gains the two modifiers, and any other slot receives the
			// inherited map unchanged.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				// These are flat ADDITION offsets, so an attribute at 4 becomes 2 with the -2 and
				// 1 with the -3.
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
			// It is appended after the superclass's tooltip lines.
			list.add(new StringTextComponent("§fType: §dYellow"));
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The superclass result is kept and returned unchanged after the procedure runs.
			ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
			// Flooring gives the player's block, so -1.5 becomes -2.
			int x = (int) Math.floor(entity.func_226277_ct_());
			int y = (int) Math.floor(entity.func_226278_cu_());
			int z = (int) Math.floor(entity.func_226281_cx_());

			{
				// A fresh map is made on each call, with coordinates boxed as Integer values under
				// x, y and z beside the world.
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
			// The block path keeps the superclass result too. Its x, y and z come from the clicked
			// block position as whole numbers, so no flooring is required.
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
