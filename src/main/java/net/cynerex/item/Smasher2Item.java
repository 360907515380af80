/*
 * Registers a smasher tool whose func_150893_a returns 18 for seven listed blocks and 1 for every
 * other block. Breaking a block charges 1 through func_222118_a, and a hit on an entity charges 2.
 * After that base step, the registered subclass passes the position and world to
 * Smasher2BlockDestroyedWithToolProcedure, or the hit entity and the stack to StunnedProcedure. In
 * the main hand the tool adds 5 to field_111264_e and -2.8 to field_188790_f.
 */
package net.cynerex.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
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
import net.cynerex.block.CrystaliceBlock;
import net.cynerex.block.IceBlock;
import net.cynerex.block.VineBlock;
import net.cynerex.procedures.Smasher2BlockDestroyedWithToolProcedure;
import net.cynerex.procedures.StunnedProcedure;

@PlantedModElements.ModElement.Tag
public class Smasher2Item extends PlantedModElements.ModElement {
	@ObjectHolder("planted:smasher_2")
	public static final Item block = null;

	public Smasher2Item(PlantedModElements instance) {
		super(instance, 53);

	}

	@Override
	public void initElements() {
		elements.items
				.add(() -> new ItemToolCustom() {

					@Override
					public boolean func_179218_a(ItemStack itemstack, World world, BlockState bl, BlockPos pos,
							LivingEntity entity) {
						// The base call charges the stack before the procedure runs, and its
						// result, true, is returned unchanged.
						boolean retval = super.func_179218_a(itemstack, world, bl, pos, entity);
						int x = pos.func_177958_n();
						int y = pos.func_177956_o();
						int z = pos.func_177952_p();
						Map<String, Object> dependencies = new HashMap<>();
						dependencies.put("x", x);
						dependencies.put("y", y);
						dependencies.put("z", z);
						dependencies.put("world", world);
						Smasher2BlockDestroyedWithToolProcedure.executeProcedure(dependencies);
						return retval;
					}

					@Override
					public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
						// Hits keep the same order: 2 is charged first, then the procedure gets
						// the target, not the attacker.
						boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
						Map<String, Object> dependencies = new HashMap<>();
						dependencies.put("entity", entity);
						dependencies.put("itemstack", itemstack);
						StunnedProcedure.executeProcedure(dependencies);
						return retval;
					}
				}.setRegistryName("smasher_2"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(131));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Each check compares the state's block with the block of that block's default state,
			// so every state of a listed block matches. All seven checks return 18, so their order
			// does not change the result.
			if (blockstate.func_177230_c() == IceBlock.block.func_176223_P().func_177230_c())
				return 18f;
			if (blockstate.func_177230_c() == CrystaliceBlock.block.func_176223_P().func_177230_c())
				return 18f;
			if (blockstate.func_177230_c() == VineBlock.block.func_176223_P().func_177230_c())
				return 18f;
			if (blockstate.func_177230_c() == Blocks.field_150432_aD.func_176223_P().func_177230_c())
				return 18f;
			if (blockstate.func_177230_c() == Blocks.field_205164_gk.func_176223_P().func_177230_c())
				return 18f;
			if (blockstate.func_177230_c() == Blocks.field_150403_cj.func_176223_P().func_177230_c())
				return 18f;
			if (blockstate.func_177230_c() == Blocks.field_185778_de.func_176223_P().func_177230_c())
				return 18f;
			return 1f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos,
				LivingEntity entityLiving) {
			// The callback runs with the MAINHAND slot regardless of which hand held the tool.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Modifiers are added only for MAINHAND; any other slot gets the base map unchanged.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 5, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h,
						"Tool modifier", -2.8, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
