/*
 * Defines the item registered as planted:smasher_5, an anonymous ItemToolCustom added to the mod's
 * element list through a supplier. Breaking a block charges 1 durability, then sends the position
 * and world to Smasher2BlockDestroyedWithToolProcedure. Hitting an entity charges 2, then sends
 * the target and stack to StunnedProcedure. This variant has the largest numbers of the set: max
 * damage 1300, speed 75 on seven listed blocks, and +7.5 on the first main-hand modifier.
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
public class Smasher5Item extends PlantedModElements.ModElement {

	/**
	 * Forge's ObjectHolder injection replaces this null with the registered item after
	 * registration.
	 */
	@ObjectHolder("planted:smasher_5")

	public static final Item block = null;

	public Smasher5Item(PlantedModElements instance) {
		super(instance, 56);
	}

	@Override
	public void initElements() {
		// The supplier lets registration build the item later; each call returns a new anonymous
		// instance.
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public boolean func_179218_a(ItemStack itemstack, World world, BlockState bl, BlockPos pos, LivingEntity entity) {
				// Calling super first keeps the durability charge ahead of the procedure; the
				// returned value is the super result, true.
				boolean retval = super.func_179218_a(itemstack, world, bl, pos, entity);
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				{
					// The coordinates are boxed as Integer values and the world is stored as-is;
					// keys are plain strings with no type checking.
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
				// Only entity, the struck one, and the stack reach StunnedProcedure; sourceentity
				// is used just for the durability charge in super.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					dependencies.put("itemstack", itemstack);
					StunnedProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("smasher_5"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Max damage 1300 is set here alongside the item group, and the anonymous subclass
			// inherits both.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(1300));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Block identity is compared through each listed block's default state, so every state
			// of a listed block returns 75. Example: a CrystaliceBlock state returns 75, and any
			// block absent from the seven checks returns 1.
			if (blockstate.func_177230_c() == VineBlock.block.func_176223_P().func_177230_c())
				return 75f;
			if (blockstate.func_177230_c() == IceBlock.block.func_176223_P().func_177230_c())
				return 75f;
			if (blockstate.func_177230_c() == CrystaliceBlock.block.func_176223_P().func_177230_c())
				return 75f;
			if (blockstate.func_177230_c() == Blocks.field_150403_cj.func_176223_P().func_177230_c())
				return 75f;
			if (blockstate.func_177230_c() == Blocks.field_205164_gk.func_176223_P().func_177230_c())
				return 75f;
			if (blockstate.func_177230_c() == Blocks.field_150432_aD.func_176223_P().func_177230_c())
				return 75f;
			if (blockstate.func_177230_c() == Blocks.field_185778_de.func_176223_P().func_177230_c())
				return 75f;
			return 1f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// The charge is 1 per block; the lambda is run by the stack only if the charge breaks
			// it.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// At 2 per hit, 1300 max damage lasts about 650 hits or 1300 broken blocks.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Superclass entries are kept; the two extra entries apply to MAINHAND alone, and
			// other slots return the base map unchanged.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				// ADDITION means +7.5 and -2.8 are added straight to the base values, under the
				// UUID fields inherited from Item.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 7.5, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -2.8, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
