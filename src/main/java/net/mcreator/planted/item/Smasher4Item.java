/*
 * Defines the item registered as planted:smasher_4, built the same way as its siblings: an
 * anonymous ItemToolCustom whose block-break and hit callbacks charge durability through the
 * inherited methods before passing a dependency map to a procedure. A destroyed block sends its
 * coordinates and world to Smasher2BlockDestroyedWithToolProcedure. A struck entity is passed to
 * StunnedProcedure. This variant has the smallest durability of the set, 39, and returns 143 for
 * six listed blocks. VineBlock is not among them, so it gets the default 1.
 */
package net.mcreator.planted.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.planted.PlantedModElements;
import net.mcreator.planted.block.CrystaliceBlock;
import net.mcreator.planted.block.IceBlock;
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
public class Smasher4Item extends PlantedModElements.ModElement {

	/**
	 * Null until Forge's ObjectHolder injection fills it with the registered item.
	 */
	@ObjectHolder("planted:smasher_4")

	public static final Item block = null;

	public Smasher4Item(PlantedModElements instance) {
		super(instance, 55);
	}

	@Override
	public void initElements() {
		// Each supplier call creates a new anonymous item whose overrides wrap the ItemToolCustom
		// ones.
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public boolean func_179218_a(ItemStack itemstack, World world, BlockState bl, BlockPos pos, LivingEntity entity) {
				// The inherited call charges 1 durability first, and its true result is what gets
				// returned.
				boolean retval = super.func_179218_a(itemstack, world, bl, pos, entity);
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				{
					// A fresh map per call means no values carry over from one broken block to the
					// next.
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
				// super charges 2 durability to the attacker's stack before the stun procedure
				// runs.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					// Only the target and the stack reach the stun procedure.
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					dependencies.put("itemstack", itemstack);
					StunnedProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("smasher_4"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Max damage 39 and the item group are fixed here for the anonymous subclass.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(39));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Each listed block is matched by comparing blocks, not states, so all its variants
			// count. Example: an IceBlock state returns 143; a VineBlock state matches none of the
			// six checks and returns 1.
			if (blockstate.func_177230_c() == IceBlock.block.func_176223_P().func_177230_c())
				return 143f;
			if (blockstate.func_177230_c() == CrystaliceBlock.block.func_176223_P().func_177230_c())
				return 143f;
			if (blockstate.func_177230_c() == Blocks.field_185778_de.func_176223_P().func_177230_c())
				return 143f;
			if (blockstate.func_177230_c() == Blocks.field_150432_aD.func_176223_P().func_177230_c())
				return 143f;
			if (blockstate.func_177230_c() == Blocks.field_205164_gk.func_176223_P().func_177230_c())
				return 143f;
			if (blockstate.func_177230_c() == Blocks.field_150403_cj.func_176223_P().func_177230_c())
				return 143f;
			return 1f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// One point of durability per destroyed block; the callback runs when the stack breaks
			// and shows the main-hand break effect.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// With 39 max damage and 2 per hit, the stack lasts about 19 hits, against 39 broken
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
			// The base map is extended only for MAINHAND; other slots return it as the superclass
			// built it.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				// Additive modifiers: +3 on the first attribute and -2.8 on the second, keyed by
				// UUID fields inherited from Item.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 3, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -2.8, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
