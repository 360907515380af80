/*
 * Defines the item registered as planted:smasher_3 and adds it to the mod's element list. The item
 * is an anonymous subclass of ItemToolCustom. Each of its two callbacks first runs the inherited
 * logic, which charges durability and returns true, then builds a dependency map and hands it to a
 * procedure. On func_179218_a, the block position's x, y and z and the world go to
 * Smasher2BlockDestroyedWithToolProcedure. On func_77644_a, the struck entity and the stack go to
 * StunnedProcedure. ItemToolCustom holds the fixed stats: group, max damage 250, a per-block speed
 * table and main-hand attribute modifiers.
 */
package net.mcreator.planted.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.planted.PlantedModElements;
import net.mcreator.planted.block.CrystaliceBlock;
import net.mcreator.planted.block.IceBlock;
import net.mcreator.planted.block.VineBlock;
import net.mcreator.planted.procedures.Smasher2BlockDestroyedWithToolProcedure;
import net.mcreator.planted.procedures.StunnedProcedure;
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

@PlantedModElements.ModElement.Tag
public class Smasher3Item extends PlantedModElements.ModElement {

	/**
	 * The field is final and null in source; Forge's ObjectHolder injection writes the registered
	 * item into it, so it is only usable after registry events have run.
	 */
	@ObjectHolder("planted:smasher_3")

	public static final Item block = null;

	public Smasher3Item(PlantedModElements instance) {
		super(instance, 54);
	}

	@Override
	public void initElements() {
		// The supplier defers building the item until elements.items is consumed, and each call of
		// the lambda builds a fresh instance.
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public boolean func_179218_a(ItemStack itemstack, World world, BlockState bl, BlockPos pos, LivingEntity entity) {
				// super runs first, so the durability charge happens before the procedure runs,
				// and its result (true from ItemToolCustom) is what this override returns.
				boolean retval = super.func_179218_a(itemstack, world, bl, pos, entity);
				// The position is split into plain ints because the procedure receives its inputs
				// only through an untyped string-keyed map.
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("x", x);
					dependencies.put("y", y);
					dependencies.put("z", z);
					dependencies.put("world", world);
					Smasher2BlockDestroyedWithToolProcedure.executeProcedure(dependencies);
				}
				return retval;
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					// The attacker, sourceentity, is not forwarded; its part ends with the
					// durability charge made in super.
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					dependencies.put("itemstack", itemstack);
					StunnedProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("smasher_3"));
	}

	/**
	 * Shared base for the anonymous item above; it carries every stat that does not depend on a
	 * procedure.
	 */
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// The item group and max damage of 250 are set once here and are inherited by the
			// anonymous subclass.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(250));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Comparing getBlock results against each listed block's default-state block makes
			// every state variant of a listed block match. Example: any VineBlock state returns
			// 55, while an unlisted block falls through all seven checks to 1.
			if (blockstate.func_177230_c() == IceBlock.block.func_176223_P().func_177230_c())
				return 55f;
			if (blockstate.func_177230_c() == VineBlock.block.func_176223_P().func_177230_c())
				return 55f;
			if (blockstate.func_177230_c() == CrystaliceBlock.block.func_176223_P().func_177230_c())
				return 55f;
			if (blockstate.func_177230_c() == Blocks.field_150403_cj.func_176223_P().func_177230_c())
				return 55f;
			if (blockstate.func_177230_c() == Blocks.field_205164_gk.func_176223_P().func_177230_c())
				return 55f;
			if (blockstate.func_177230_c() == Blocks.field_150432_aD.func_176223_P().func_177230_c())
				return 55f;
			if (blockstate.func_177230_c() == Blocks.field_185778_de.func_176223_P().func_177230_c())
				return 55f;
			return 1f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Charges 1 durability per destroyed block; the lambda is the callback the stack runs
			// on breaking, which plays the main-hand break effect for the holder.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// A hit costs 2 against 1 per block, so 250 max damage lasts about 125 hits or 250
			// blocks.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// The code starts from the superclass map so that its entries are kept. Only MAINHAND
			// gains the two entries below; every other slot gets the base map back unchanged.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				// Both modifiers use ADDITION, so 6 and -2.8 are added to the attribute base
				// values; the UUIDs are fields inherited from Item.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 6, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -2.8, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
