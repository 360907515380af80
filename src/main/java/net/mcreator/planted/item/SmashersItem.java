/*
 * Defines the item registered as planted:smashers and adds it to the mod's element list. The item
 * is an anonymous subclass of ItemToolCustom. Its block-break override charges 1 durability, then
 * passes x, y, z and the world to Smasher2BlockDestroyedWithToolProcedure. Its hit override
 * charges 2, then passes the target and stack to StunnedProcedure. This variant has max damage 59
 * and returns 12 for six listed blocks, which include VineBlock but not CrystaliceBlock.
 */
package net.mcreator.planted.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.planted.PlantedModElements;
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
public class SmashersItem extends PlantedModElements.ModElement {

	/**
	 * Stays null until Forge's ObjectHolder injection sets it to the registered item.
	 */
	@ObjectHolder("planted:smashers")

	public static final Item block = null;

	public SmashersItem(PlantedModElements instance) {
		super(instance, 52);
	}

	@Override
	public void initElements() {
		// Registration pulls the item from this supplier, which builds a fresh anonymous instance
		// per call.
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public boolean func_179218_a(ItemStack itemstack, World world, BlockState bl, BlockPos pos, LivingEntity entity) {
				// The durability charge in super happens before the procedure call, and the method
				// returns super's result, true.
				boolean retval = super.func_179218_a(itemstack, world, bl, pos, entity);
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				{
					// A new map is built per call, so the procedure sees only this block's
					// coordinates and world.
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
				// The attacker is charged 2 durability in super; only the struck entity and stack
				// are forwarded.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					dependencies.put("itemstack", itemstack);
					StunnedProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("smashers"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// The item group and max damage of 59 are fixed once and inherited by the anonymous
			// subclass.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(59));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Each check matches any state of the listed block by comparing blocks. Example: a
			// VineBlock state returns 12, while a CrystaliceBlock state matches none of the six
			// checks and returns 1.
			if (blockstate.func_177230_c() == VineBlock.block.func_176223_P().func_177230_c())
				return 12f;
			if (blockstate.func_177230_c() == IceBlock.block.func_176223_P().func_177230_c())
				return 12f;
			if (blockstate.func_177230_c() == Blocks.field_205164_gk.func_176223_P().func_177230_c())
				return 12f;
			if (blockstate.func_177230_c() == Blocks.field_185778_de.func_176223_P().func_177230_c())
				return 12f;
			if (blockstate.func_177230_c() == Blocks.field_150432_aD.func_176223_P().func_177230_c())
				return 12f;
			if (blockstate.func_177230_c() == Blocks.field_150403_cj.func_176223_P().func_177230_c())
				return 12f;
			return 1f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// One durability per broken block; the lambda plays the main-hand break effect if the
			// charge breaks the stack.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// 59 max damage at 2 per hit gives about 29 hits, against 59 broken blocks.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// MAINHAND adds two entries to the base map; any other slot gets the superclass map
			// unchanged.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				// Both modifiers are additive, +3 and -2.8, under UUID fields inherited from Item.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 3, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -2.8, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
