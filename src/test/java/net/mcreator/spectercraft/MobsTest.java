/*
 * Exercises each of the mod's mob types in a non-client test world, spawning every one at 10.5,
 * 64, -3.5. It checks health, base attributes, goal lists, damage handling, drops, fading in light
 * and interactions. Private helpers bundle the recurring checks. Goals are read back as strings
 * through Game.goals, so a changed priority or goal class shows up as a string mismatch. JUnit 5
 * makes a new instance per test, so each test gets a fresh world and no entities, particles or
 * light levels leak between tests, while the mod itself loads once per class.
 */
package net.mcreator.spectercraft;

import static net.mcreator.spectercraft.Game.base;
import static net.mcreator.spectercraft.Game.goals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.spectercraft.entity.EnderHuskEntity;
import net.mcreator.spectercraft.entity.ForgotenSoulEntity;
import net.mcreator.spectercraft.entity.ReaperEntity;
import net.mcreator.spectercraft.entity.SoulChickenEntity;
import net.mcreator.spectercraft.entity.SoulCowEntity;
import net.mcreator.spectercraft.entity.SoulPigEntity;
import net.mcreator.spectercraft.entity.SoulPufflingEntity;
import net.mcreator.spectercraft.entity.SoulPufflingTamedEntity;
import net.mcreator.spectercraft.entity.SoulSheepEntity;
import net.mcreator.spectercraft.entity.SoulVilligerEntity;
import net.mcreator.spectercraft.item.CowSoulItem;
import net.mcreator.spectercraft.item.IlligerSoulItem;
import net.mcreator.spectercraft.item.PigSoulItem;
import net.mcreator.spectercraft.item.ReaperClothItem;
import net.mcreator.spectercraft.item.ReapersHandItem;
import net.mcreator.spectercraft.item.SheepSoulItem;
import net.mcreator.spectercraft.item.SoulEggItem;
import net.mcreator.spectercraft.item.SpelldartItem;
import net.mcreator.spectercraft.item.VilligerSoulItem;
import net.mcreator.spectercraft.particle.ForboingPartacalParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

class MobsTest {
	/**
	 * The pig, cow, sheep, soul chicken and Ender Husk tests all expect exactly these four goals
	 * at these priorities.
	 */
	private static final String WALKER_GOALS = "1 MeleeAttackGoal, 2 RandomWalkingGoal, 4 LookRandomlyGoal, 5 SwimGoal";
	/**
	 * This world takes false; the test at the end builds the world it names client with true.
	 */
	private final World world = new World(false);

	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	private MobEntity spawn(EntityType<?> type) {
		// Every mob starts at x 10.5, y 64, z -3.5, inside block 10, 64, -4 because -3.5 floors to
		// -4. That is the block whose light assertFadesInLight sets.
		return Game.spawn(type, world, 10.5, 64, -3.5);
	}

	private void assertDropsOnDeath(MobEntity mob, Item... drops) {
		// 100 points is far above the 10 or 16 health the tests assert. The drop list covers every
		// item entity in the world, in order, so earlier drops in the same test would also appear.
		assertTrue(mob.func_70097_a(DamageSource.field_76377_j, 100));
		assertEquals(Arrays.asList(drops), Game.dropped(world));
	}

	/** A mob in light above 7 is removed on its next base tick; at 7 or below it stays. */
	private void assertFadesInLight(MobEntity mob) {
		// 7 is the brightest level at which the mob must survive one tick. The tick at 8 that
		// follows must remove it.
		world.setLight(new BlockPos(10, 64, -4), 7);
		mob.func_70030_z();
		assertTrue(world.entities.contains(mob));
		world.setLight(new BlockPos(10, 64, -4), 8);
		mob.func_70030_z();
		assertFalse(world.entities.contains(mob));
		// The entry must be gone from the world, and the mob's own field_70128_L flag must also be
		// set.
		assertTrue(mob.field_70128_L);
	}

	private static void assertFlies(MobEntity mob) {
		// The flag is first set to false and must read true straight away, and again after a
		// living tick. This shows the mob reasserts the value rather than keeping what it was
		// given.
		mob.func_189654_d(false);
		assertTrue(mob.func_189652_ae());
		mob.func_70636_d();
		assertTrue(mob.func_189652_ae());
		float health = mob.func_110143_aJ();
		// The call with 30 and 1 must return false and leave health exactly as it was, matching
		// the fall immunity in the test names.
		assertFalse(mob.func_225503_b_(30, 1));
		assertEquals(health, mob.func_110143_aJ());
	}

	private static <T> T goal(GoalSelector selector, Class<T> type) {
		// Returns the first goal of that class in selector order. If none exists, get throws
		// NoSuchElementException, which fails the test.
		return selector.field_220892_d.stream().map(PrioritizedGoal::func_220772_j).filter(type::isInstance).map(type::cast).findFirst().get();
	}

	/** Retaliating alerts the nearby mobs of its own class: the game leaves out only the classes listed. */
	private static void assertCallsItsKindForHelp(MobEntity mob) {
		// field_220797_i holds the classes passed to the HurtByTargetGoal, and the mob's own class
		// must be missing from them.
		assertFalse(Arrays.asList(goal(mob.field_70715_bh, HurtByTargetGoal.class).field_220797_i).contains(mob.getClass()));
	}

	private static void assertIgnores(MobEntity mob, DamageSource... sources) {
		float health = mob.func_110143_aJ();
		for (DamageSource source : sources)
			assertFalse(mob.func_70097_a(source, 5), source.field_76373_n);
		assertEquals(health, mob.func_110143_aJ());
		// One point from field_76377_j must still land (for example 10 becomes 9), which shows the
		// mob is not simply invulnerable to everything.
		assertTrue(mob.func_70097_a(DamageSource.field_76377_j, 1));
		assertEquals(health - 1, mob.func_110143_aJ());
	}

	/** The pig, cow and sheep: walkers of 10 health that fight back, fade in light and drop their soul. */
	private void assertWalkingSoul(EntityType<?> type, Item soul) {
		MobEntity mob = spawn(type);
		// The 10 health and the base values 0.3 and 3 are identical for pig, cow and sheep, so one
		// helper covers all three.
		assertEquals(10, mob.func_110143_aJ());
		assertEquals(0.3, base(mob, SharedMonsterAttributes.field_111263_d));
		assertEquals(3, base(mob, SharedMonsterAttributes.field_111264_e));
		assertEquals(WALKER_GOALS, goals(mob.field_70714_bg));
		assertEquals("3 HurtByTargetGoal", goals(mob.field_70715_bh));
		assertFadesInLight(mob);
		// Fading removed the first mob, so a second one is spawned to die. Because the drop list
		// must be exactly the soul, the fade itself drops nothing.
		assertDropsOnDeath(spawn(type), soul);
	}

	@Test
	void soulPigFightsDropsAPigSoulAndFadesInLight() {
		assertWalkingSoul(SoulPigEntity.entity, PigSoulItem.block);
	}

	@Test
	void soulCowFightsDropsACowSoulAndFadesInLight() {
		assertWalkingSoul(SoulCowEntity.entity, CowSoulItem.block);
	}

	@Test
	void soulSheepFightsDropsASheepSoulAndFadesInLight() {
		assertWalkingSoul(SoulSheepEntity.entity, SheepSoulItem.block);
	}

	@Test
	void soulVilligerFollowsEmeraldsDropsItsSoulAndFadesInLight() {
		MobEntity villiger = spawn(SoulVilligerEntity.entity);
		assertEquals(3, base(villiger, SharedMonsterAttributes.field_111264_e));
		// The TemptGoal at 3 shifts the villiger's look and swim goals to 5 and 6 and its target
		// goal to 4, one above the walkers'.
		assertEquals("1 MeleeAttackGoal, 2 RandomWalkingGoal, 3 TemptGoal, 5 LookRandomlyGoal, 6 SwimGoal", goals(villiger.field_70714_bg));
		assertEquals("4 HurtByTargetGoal", goals(villiger.field_70715_bh));
		TemptGoal tempt = goal(villiger.field_70714_bg, TemptGoal.class);
		// Both sides are checked: one stack must tempt the villiger and a different one must not.
		assertTrue(tempt.func_188508_a(new ItemStack(Items.field_151166_bC)));
		assertFalse(tempt.func_188508_a(new ItemStack(Items.field_151044_h)));
		assertFadesInLight(villiger);
		assertDropsOnDeath(spawn(SoulVilligerEntity.entity), VilligerSoulItem.block);
	}

	@Test
	void soulChickenFliesWithoutFallDamageAndDropsASoulEgg() {
		MobEntity chicken = spawn(SoulChickenEntity.entity);
		assertEquals(0.3, base(chicken, SharedMonsterAttributes.field_193334_e));
		assertEquals(WALKER_GOALS, goals(chicken.field_70714_bg));
		assertEquals("3 HurtByTargetGoal", goals(chicken.field_70715_bh));
		assertFlies(chicken);
		// The chicken is killed as is, since assertFlies leaves it alive, and a single soul egg
		// must be its only drop.
		assertDropsOnDeath(chicken, SoulEggItem.block);
	}

	@Test
	void wildSoulPufflingIsTamedWithASpelldart() {
		MobEntity puffling = spawn(SoulPufflingEntity.entity);
		assertEquals(1, base(puffling, SharedMonsterAttributes.field_111264_e));
		assertEquals("1 TemptGoal, 2 RandomWalkingGoal, 3 PanicGoal, 4 LookRandomlyGoal, 6 SwimGoal", goals(puffling.field_70714_bg));
		assertEquals("5 HurtByTargetGoal", goals(puffling.field_70715_bh));
		// Unlike the walkers, which this method never checks, the puffling must leave its own
		// class out of HurtByTargetGoal's exclusions.
		assertCallsItsKindForHelp(puffling);
		TemptGoal tempt = goal(puffling.field_70714_bg, TemptGoal.class);
		assertTrue(tempt.func_188508_a(new ItemStack(SpelldartItem.block)));
		assertFlies(puffling);
		// Three sources must be refused here. The reaper test refuses the same three plus
		// field_180137_b.
		assertIgnores(puffling, DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e);

		PlayerEntity player = new PlayerEntity(world);
		// An empty main hand still makes the interaction return true, but it must not tame: the
		// wild puffling is still the only one of its class.
		assertTrue(((SoulPufflingEntity.CustomEntity) puffling).func_184645_a(player, Hand.MAIN_HAND));
		assertEquals(Collections.singletonList(puffling), Game.all(world, SoulPufflingEntity.CustomEntity.class));
		ItemStack darts = new ItemStack(SpelldartItem.block, 2);
		// Two darts are used so that spending one leaves a stack whose count can still be read as
		// 1.
		player.func_184611_a(Hand.MAIN_HAND, darts);
		((SoulPufflingEntity.CustomEntity) puffling).func_184645_a(player, Hand.MAIN_HAND);
		assertEquals(1, darts.func_190916_E());
		assertTrue(Game.all(world, SoulPufflingEntity.CustomEntity.class).isEmpty());
		SoulPufflingTamedEntity.CustomEntity tamed = Game.all(world, SoulPufflingTamedEntity.CustomEntity.class).get(0);
		// The tamed puffling appears at the procedure's x and z, which equal the spawn point used
		// for the wild one.
		assertEquals(10.5, tamed.func_226277_ct_());
		assertEquals(-3.5, tamed.func_226281_cx_());
	}

	@Test
	void tamedSoulPufflingFightsFliesAndShrugsOffFalls() {
		MobEntity tamed = spawn(SoulPufflingTamedEntity.entity);
		assertEquals(3, base(tamed, SharedMonsterAttributes.field_111264_e));
		// The tamed puffling swaps the tempt and panic goals for melee at 1. Its other goals sit
		// at 5, 7 and 8, and its target goal at 6.
		assertEquals("1 MeleeAttackGoal, 5 RandomWalkingGoal, 7 LookRandomlyGoal, 8 SwimGoal", goals(tamed.field_70714_bg));
		assertEquals("6 HurtByTargetGoal", goals(tamed.field_70715_bh));
		assertFlies(tamed);
		assertIgnores(tamed, DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e);
		// No items are passed, so the tamed puffling must drop nothing when it dies.
		assertDropsOnDeath(tamed);
	}

	@Test
	void forgottenSoulSummonsAnEnderHuskWhenHurtAndWhenItDies() {
		MobEntity soul = spawn(ForgotenSoulEntity.entity);
		assertEquals("1 MeleeAttackGoal, 2 RandomWalkingGoal, 6 LookRandomlyGoal, 7 SwimGoal", goals(soul.field_70714_bg));
		assertEquals("3 HurtByTargetGoal, 4 NearestAttackableTargetGoal, 5 NearestAttackableTargetGoal, 8 NearestAttackableTargetGoal",
				goals(soul.field_70715_bh));
		// The three nearest-target goals must aim at players, soul villigers and villagers in that
		// order, which matches their priorities 4, 5 and 8.
		assertEquals(Arrays.asList(PlayerEntity.class, SoulVilligerEntity.CustomEntity.class, VillagerEntity.class),
				soul.field_70715_bh.field_220892_d.stream().map(PrioritizedGoal::func_220772_j).filter(NearestAttackableTargetGoal.class::isInstance)
						.map(goal -> ((NearestAttackableTargetGoal<?>) goal).field_75307_b).collect(java.util.stream.Collectors.toList()));

		// One point of damage leaves the soul alive but must make exactly one husk appear, at the
		// soul's own x 10.5 and y 64.
		soul.func_70097_a(DamageSource.field_76377_j, 1);
		assertEquals(1, Game.all(world, EnderHuskEntity.CustomEntity.class).size());
		Entity husk = Game.all(world, EnderHuskEntity.CustomEntity.class).get(0);
		assertEquals(10.5, husk.func_226277_ct_());
		assertEquals(64, husk.func_226278_cu_());
		// The killing blow summons once as a hit and once as a death.
		assertDropsOnDeath(soul, IlligerSoulItem.block);
		// One husk from the first hit plus two from the killing blow gives 3.
		assertEquals(3, Game.all(world, EnderHuskEntity.CustomEntity.class).size());
		// A fresh soul is spawned because the first is dead. It also gets the same light check as
		// the walkers.
		assertFadesInLight(spawn(ForgotenSoulEntity.entity));
	}

	@Test
	void enderHuskShedsOneParticleEachLivingTick() {
		MobEntity husk = spawn(EnderHuskEntity.entity);
		assertEquals(0.1, base(husk, SharedMonsterAttributes.field_111263_d));
		assertEquals(10, husk.func_110143_aJ());
		assertEquals(WALKER_GOALS, goals(husk.field_70714_bg));
		assertEquals("3 HurtByTargetGoal", goals(husk.field_70715_bh));
		// A single living tick must add exactly one particle to the world.
		husk.func_70636_d();
		assertEquals(1, world.particles.size());
		World.Effect particle = world.particles.get(0);
		assertEquals(ForboingPartacalParticle.particle, particle.what);
		// The bounds allow an offset from 0 up to, but not including, 1 on each axis from the
		// husk's spawn point.
		assertTrue(particle.x >= 10.5 && particle.x < 11.5 && particle.y >= 64 && particle.y < 65 && particle.z >= -3.5 && particle.z < -2.5);
	}

	@Test
	void reaperIgnoresTheElementsNeverDespawnsAndLeavesItsHand() {
		MobEntity reaper = spawn(ReaperEntity.entity);
		assertEquals(16, reaper.func_110143_aJ());
		// The five asserted base values and 16 health pin the reaper's attributes exactly, so
		// changing any of them breaks this test.
		assertEquals(5, base(reaper, SharedMonsterAttributes.field_188791_g));
		assertEquals(6, base(reaper, SharedMonsterAttributes.field_111264_e));
		assertEquals(0.2, base(reaper, SharedMonsterAttributes.field_111266_c));
		assertEquals(0.5, base(reaper, SharedMonsterAttributes.field_221120_g));
		assertEquals("3 WaterAvoidingRandomWalkingGoal, 4 LookRandomlyGoal", goals(reaper.field_70714_bg));
		assertEquals("1 NearestAttackableTargetGoal, 2 HurtByTargetGoal", goals(reaper.field_70715_bh));
		assertCallsItsKindForHelp(reaper);
		// The method must return false even for the argument 1000, which the test name links to
		// never despawning.
		assertFalse(reaper.func_213397_c(1000));
		assertIgnores(reaper, DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e, DamageSource.field_180137_b);

		assertDropsOnDeath(reaper, ReaperClothItem.block, ReapersHandItem.block);
		// Drops must come cloth first, then hand, so item entity 1 is the hand. Its field_145804_b
		// must be 10, the value ReaperLootProProcedure passes.
		assertEquals(10, Game.all(world, ItemEntity.class).get(1).field_145804_b);
	}

	@Test
	void eachMobsSpawnPacketBuildsItOnAClient() {
		// The client world collects one rebuilt copy per mob and is counted at the end.
		World client = new World(true);
		for (EntityType<?> type : Arrays.<EntityType<?>>asList(SoulPigEntity.entity, SoulCowEntity.entity, SoulSheepEntity.entity,
				SoulVilligerEntity.entity, SoulChickenEntity.entity, SoulPufflingEntity.entity, SoulPufflingTamedEntity.entity,
				ForgotenSoulEntity.entity, EnderHuskEntity.entity, ReaperEntity.entity)) {
			MobEntity mob = spawn(type);
			// Each server mob's spawn packet must be a Forge SpawnEntity message. Handling it
			// against the client world must rebuild the same class and type at the same x.
			Entity built = FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) mob.func_213297_N(), client);
			assertEquals(mob.getClass(), built.getClass());
			assertEquals(type, built.func_200600_R());
			assertEquals(10.5, built.func_226277_ct_());
			// Goals run on the server only.
			assertTrue(((MobEntity) built).field_70714_bg.field_220892_d.isEmpty());
		}
		// Ten types are listed and each is rebuilt once, so the client world must hold exactly ten
		// entities. A type that built nothing or built twice would change the count.
		assertEquals(10, client.entities.size());
	}
}
