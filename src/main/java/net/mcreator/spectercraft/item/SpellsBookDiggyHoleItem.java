/*
 * Registers spells_book_diggy_hole as a plain Item whose subclass ItemToolCustom supplies its own
 * tool behaviour: main-hand attribute bonuses, a harvest-level check, a fixed dig speed, and one
 * point of wear per hit or mined block. The static block field is filled by ObjectHolder injection
 * once the supplier queued in initElements has been registered.
 */
package net.mcreator.spectercraft.item;

import com.google.common.collect.Multimap;

import net.mcreator.spectercraft.SpecterCraftModElements;
import net.minecraft.block.BlockState;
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

@SpecterCraftModElements.ModElement.Tag
public class SpellsBookDiggyHoleItem extends SpecterCraftModElements.ModElement {
	@ObjectHolder("specter_craft:spells_book_diggy_hole")
	public static final Item block = null;
	public SpellsBookDiggyHoleItem(SpecterCraftModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("spells_book_diggy_hole"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(70));
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Starts from the superclass map so its entries are kept; any slot other than MAINHAND
			// gets that map back unchanged.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				// Both modifiers use ADDITION, so 4 and -2.5 are added to the base attribute
				// values; they reuse the UUID fields inherited from Item.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 4, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -2.5, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}

		@Override
		public boolean func_150897_b(BlockState state) {
			// Harvest is allowed whenever the state's Forge harvest level is at most 4, so level 0
			// or 4 passes and level 5 fails; the tool type is never checked.
			return 4 >= state.getHarvestLevel();
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 7f;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// Each hit costs the attacker one point of durability; the lambda runs only if the
			// stack breaks, and it hands the MAINHAND slot to the entity.
			itemstack.func_222118_a(1, sourceentity, user -> user.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
			itemstack.func_222118_a(1, entity, user -> user.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 22;
		}
	}
}
