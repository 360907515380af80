/*
 * Defines and registers the smashers tool item. initElements queues a supplier for an anonymous
 * ItemToolCustom. On block destruction and on hitting an entity, each override first lets the base
 * method call func_222118_a on the stack. It then passes position and world, or entity and stack,
 * in a string-keyed map to Smasher2BlockDestroyedWithToolProcedure or StunnedProcedure.
 * ItemToolCustom returns 12 for six listed blocks and 1 otherwise, and adds main-hand modifiers of
 * +3 and -2.8.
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
import net.cynerex.block.IceBlock;
import net.cynerex.block.VineBlock;
import net.cynerex.procedures.Smasher2BlockDestroyedWithToolProcedure;
import net.cynerex.procedures.StunnedProcedure;

@PlantedModElements.ModElement.Tag
public class SmashersItem extends PlantedModElements.ModElement {
	/**
	 * Forge sets this static final field to the item registered as planted:smashers; it stays null
	 * before registration.
	 */
	@ObjectHolder("planted:smashers")
	public static final Item block = null;

	public SmashersItem(PlantedModElements instance) {
		// Uses sort key 52, the lowest of the smashers.
		super(instance, 52);
	}

	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public boolean func_179218_a(ItemStack itemstack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
				// Keeping the base call first means the func_222118_a call with 1 is already made
				// even if the procedure later throws.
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
				// The base call passes 2 and sourceentity to func_222118_a; StunnedProcedure then
				// gets entity, the struck one, with the stack.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("itemstack", itemstack);
				StunnedProcedure.executeProcedure(dependencies);
				return retval;
			}
		}.setRegistryName("smashers"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Item group field_78040_i and 59 go to the property builder; the sibling items pass
			// 39 and 1300.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(59));
		}

		/**
		 * Listed blocks mine at 12, the slowest of the smashers, and all others at 1. Matching
		 * is on Block identity, not on exact state.
		 */
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// With an IceBlock.block state as input, the second check matches and 12 is returned;
			// CrystaliceBlock is not listed here, so its states fall through to 1.
			if (blockstate.func_177230_c() == VineBlock.block.func_176223_P().func_177230_c())
				return 12F;
			if (blockstate.func_177230_c() == IceBlock.block.func_176223_P().func_177230_c())
				return 12F;
			if (blockstate.func_177230_c() == Blocks.field_205164_gk.func_176223_P().func_177230_c())
				return 12F;
			if (blockstate.func_177230_c() == Blocks.field_185778_de.func_176223_P().func_177230_c())
				return 12F;
			if (blockstate.func_177230_c() == Blocks.field_150432_aD.func_176223_P().func_177230_c())
				return 12F;
			if (blockstate.func_177230_c() == Blocks.field_150403_cj.func_176223_P().func_177230_c())
				return 12F;
			return 1F;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Returns true for every block after passing 1 and the destroying entity, with a
			// MAINHAND callback, to the stack's func_222118_a.
			stack.func_222118_a(1, entityLiving, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		/**
		 * Fixed at 2 for every stack.
		 */
		public int func_77619_b() {
			return 2;
		}

		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			// Other slots get the base map untouched; MAINHAND adds +3 and -2.8, both ADDITION,
			// keyed by func_111108_a().
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", 3, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", -2.8, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
