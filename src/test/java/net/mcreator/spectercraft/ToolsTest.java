/*
 * Checks two of the mod's items against fixed numbers. For the reaper's hand these are the values
 * of its tier. For the spells book they are its harvest levels, speed, enchantability, stack size,
 * wear and attribute modifiers, with the wear tested by a player using it on a soul pig in a
 * server World.
 */
package net.mcreator.spectercraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.common.collect.Multimap;

import net.mcreator.spectercraft.entity.SoulPigEntity;
import net.mcreator.spectercraft.item.ReapersHandItem;
import net.mcreator.spectercraft.item.SpellsBookDiggyHoleItem;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class ToolsTest {
	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	@Test
	void reapersHandIsASwordOfItsOwnTier() {
		IItemTier tier = ((SwordItem) ReapersHandItem.block).func_200891_e();
		assertEquals(130, tier.func_200926_a());
		assertEquals(8f, tier.func_200928_b());
		assertEquals(6f, tier.func_200929_c());
		assertEquals(1, tier.func_200925_d());
		assertEquals(30, tier.func_200927_e());
		// assertSame: the tier must return the shared field_193370_a instance itself, not an equal
		// ingredient.
		assertSame(Ingredient.field_193370_a, tier.func_200924_f());
	}

	@Test
	void spellsBookDiggyHoleMinesUpToLevelFourAndWearsWithUse() {
		Item book = SpellsBookDiggyHoleItem.block;
		// A state's level comes from the BlockState stub: 4 passes and 5 fails, so the limit is
		// four, and the negative -1 passes as well.
		assertTrue(book.func_150897_b(new BlockState(4)));
		assertFalse(book.func_150897_b(new BlockState(5)));
		assertTrue(book.func_150897_b(new BlockState(-1)));
		assertEquals(7f, book.func_150893_a(new ItemStack(book), new BlockState(0)));
		assertEquals(22, book.func_77619_b());
		assertEquals(1, book.func_77639_j());

		World world = new World(false);
		PlayerEntity player = new PlayerEntity(world);
		LivingEntity pig = (LivingEntity) SoulPigEntity.entity.func_200721_a(world);
		ItemStack stack = new ItemStack(book);
		// Hitting an entity costs one point of damage, and mining a level-2 block one more, giving
		// 2.
		assertTrue(book.func_77644_a(stack, pig, player));
		assertEquals(1, stack.func_77952_i());
		assertTrue(book.func_179218_a(stack, world, new BlockState(2), new BlockPos(0, 0, 0), player));
		assertEquals(2, stack.func_77952_i());
		// These 68 more hits would bring the damage to 70; the stack must be empty by then, so the
		// book breaks within 70 uses.
		for (int use = 2; use < 70; use++)
			book.func_77644_a(stack, pig, player);
		assertTrue(stack.func_190926_b());

		Multimap<String, AttributeModifier> mainHand = book.func_111205_h(EquipmentSlotType.MAINHAND);
		// The main hand gets exactly one modifier of each kind, 4.0 attack damage and -2.5 attack
		// speed; the off hand gets none.
		assertEquals(Arrays.asList(4.0), mainHand.get("generic.attackDamage").stream().map(AttributeModifier::func_111164_d).collect(Collectors.toList()));
		assertEquals(Arrays.asList(-2.5), mainHand.get("generic.attackSpeed").stream().map(AttributeModifier::func_111164_d).collect(Collectors.toList()));
		assertTrue(book.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
	}
}
