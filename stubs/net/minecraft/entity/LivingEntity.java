// Stand-in for the game's LivingEntity: attributes registered at construction, health, hands, hurt and death.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final AbstractAttributeMap attributes = new AbstractAttributeMap();
	public boolean field_70729_aU;
	private float health;
	private ItemStack mainHand = ItemStack.field_190927_a;
	private ItemStack offHand = ItemStack.field_190927_a;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		func_110147_ax();
		func_70606_j((float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b());
	}

	protected void func_110147_ax() {
		attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
		attributes.func_111150_b(SharedMonsterAttributes.field_111266_c);
		attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
		attributes.func_111150_b(SharedMonsterAttributes.field_188791_g);
	}

	public AbstractAttributeMap func_110140_aT() {
		return attributes;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.func_111151_a(attribute);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		// Stored unclamped, so health can go below zero or above max health; the game clamps it
		// between zero and max health.
		this.health = health;
	}

	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? mainHand : offHand;
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		if (hand == Hand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	/** Hurt lowers health on the server, and death follows at zero. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || field_70729_aU)
			return false;
		// Damage is taken in full, with no armor, invulnerability time or hurt sound; the game
		// applies all three.
		func_70606_j(health - amount);
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	public void func_70645_a(DamageSource source) {
		if (field_70729_aU)
			return;
		field_70729_aU = true;
		if (!field_70170_p.field_72995_K)
			func_213333_a(source, 0, true);
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	/** A fall of more than three blocks hurts. */
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		int damage = MathHelper.func_76123_f((distance - 3.0F) * damageMultiplier);
		if (damage <= 0)
			return false;
		func_70097_a(DamageSource.field_76379_h, damage);
		return true;
	}

	public void func_70636_d() {
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	public void func_213361_c(EquipmentSlotType slot) {
	}
}
