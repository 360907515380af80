/*
 * Defines and registers the smasher_5 tool item in the same shape as its siblings. A supplier
 * queued by initElements builds an anonymous ItemToolCustom whose overrides call the base method,
 * which passes a count to the stack's func_222118_a. They then hand a map of inputs to
 * Smasher2BlockDestroyedWithToolProcedure or StunnedProcedure. Its ItemToolCustom differs in the
 * values it uses: 1300 passed to func_200918_c, 75 for seven listed blocks including VineBlock,
 * and +7.5 on the first main-hand modifier.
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
public class Smasher5Item extends PlantedModElements.ModElement {
	/**
	 * Filled by Forge with the item registered under planted:smasher_5; null until registries are
	 * populated.
	 */
	@ObjectHolder("planted:smasher_5")
	public static final Item block = null;

	public Smasher5Item(PlantedModElements instance) {
		super(instance, 56);
	}

	public void initElements() {
		// The lambda defers building the item until the supplier is invoked, and setRegistryName
		// is applied to each instance it returns.
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public boolean func_179218_a(ItemStack itemstack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
				boolean retval = super.func_179218_a(itemstack, world, state, pos, entity);
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				// Coordinates go in as boxed Integers under x, y and z beside world; these four
				// keys are the only inputs the procedure gets from this call.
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
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("itemstack", itemstack);
				StunnedProcedure.executeProcedure(dependencies);
				return retval;
			}
		}.setRegistryName("smasher_5"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(1300));
		}

		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// There are seven reference checks on func_177230_c() results. A state of any listed
			// block returns 75, for example one of VineBlock.block at the first test, and all
			// others return 1.
			if (blockstate.func_177230_c() == VineBlock.block.func_176223_P().func_177230_c())
				return 75F;
			if (blockstate.func_177230_c() == IceBlock.block.func_176223_P().func_177230_c())
				return 75F;
			if (blockstate.func_177230_c() == CrystaliceBlock.block.func_176223_P().func_177230_c())
				return 75F;
			if (blockstate.func_177230_c() == Blocks.field_150403_cj.func_176223_P().func_177230_c())
				return 75F;
			if (blockstate.func_177230_c() == Blocks.field_205164_gk.func_176223_P().func_177230_c())
				return 75F;
			if (blockstate.func_177230_c() == Blocks.field_150432_aD.func_176223_P().func_177230_c())
				return 75F;
			if (blockstate.func_177230_c() == Blocks.field_185778_de.func_176223_P().func_177230_c())
				return 75F;
			return 1F;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			stack.func_222118_a(1, entityLiving, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		/**
		 * Returns true after passing 2 and the attacker to func_222118_a, double the 1 used when a
		 * block is destroyed.
		 */
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public int func_77619_b() {
			return 2;
		}

		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				// Main hand only: +7.5 and -2.8 are added with ADDITION to the base map, which
				// other slots receive unchanged.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", 7.5, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", -2.8, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
