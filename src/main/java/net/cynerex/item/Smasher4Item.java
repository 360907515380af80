/*
 * Defines and registers one tool item, smasher_4. initElements queues a supplier for an anonymous
 * ItemToolCustom. Each of its two overrides first runs the base method, which passes 1 or 2 to the
 * stack's func_222118_a. It then hands a string-keyed map to a procedure: block coordinates and
 * world go to Smasher2BlockDestroyedWithToolProcedure, and the struck entity and stack go to
 * StunnedProcedure. ItemToolCustom holds the per-block 143-or-1 value and the main-hand modifiers.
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
import net.cynerex.procedures.Smasher2BlockDestroyedWithToolProcedure;
import net.cynerex.procedures.StunnedProcedure;

@PlantedModElements.ModElement.Tag
public class Smasher4Item extends PlantedModElements.ModElement {
	/**
	 * Forge injects the item registered as planted:smasher_4 here once registries load; before
	 * that it reads null.
	 */
	@ObjectHolder("planted:smasher_4")
	public static final Item block = null;

	public Smasher4Item(PlantedModElements instance) {
		super(instance, 55);
	}

	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public boolean func_179218_a(ItemStack itemstack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
				// The base call runs first, so func_222118_a is called with 1 before the procedure
				// sees the block; its true result is returned unchanged.
				boolean retval = super.func_179218_a(itemstack, world, state, pos, entity);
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
				// Here the base call passes 2 and the attacker to func_222118_a, while the
				// procedure receives the struck entity, not the attacker.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("itemstack", itemstack);
				StunnedProcedure.executeProcedure(dependencies);
				return retval;
			}
		}.setRegistryName("smasher_4"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(39));
		}

		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Each check compares by reference the func_177230_c() of the given state with that of
			// a listed block's func_176223_P() state. The first match returns 143 and anything
			// unlisted falls through to 1; since every match yields 143, the check order has no
			// effect.
			if (blockstate.func_177230_c() == IceBlock.block.func_176223_P().func_177230_c())
				return 143F;
			if (blockstate.func_177230_c() == CrystaliceBlock.block.func_176223_P().func_177230_c())
				return 143F;
			if (blockstate.func_177230_c() == Blocks.field_185778_de.func_176223_P().func_177230_c())
				return 143F;
			if (blockstate.func_177230_c() == Blocks.field_150432_aD.func_176223_P().func_177230_c())
				return 143F;
			if (blockstate.func_177230_c() == Blocks.field_205164_gk.func_176223_P().func_177230_c())
				return 143F;
			if (blockstate.func_177230_c() == Blocks.field_150403_cj.func_176223_P().func_177230_c())
				return 143F;
			return 1F;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			stack.func_222118_a(1, entityLiving, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public int func_77619_b() {
			return 2;
		}

		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			// Only MAINHAND gains the two ADDITION modifiers, +3 and -2.8, keyed by each
			// attribute's func_111108_a() name; other slots get the base map unchanged.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", 3, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", -2.8, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
