/*
 * Defines and registers a hostile "reaper" mob: its entity type and spawn egg, its natural spawns
 * in three biomes plus dungeon spawners, and on the client a renderer that draws a custom box
 * model with one texture. The static `entity` field is the shared state. `initElements` fills it,
 * and `init`, `registerModels` and the packet constructor of `CustomEntity` all read it, so
 * `initElements` must run before any of them. `CustomEntity` holds the mob's behaviour: AI goals,
 * sounds, rejected damage sources, base attributes, an extra drop, and a procedure run on death.
 * `Modelreaper` builds the box hierarchy and poses the head and right arm each frame.
 */
package net.mcreator.spectercraft.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.spectercraft.SpecterCraftModElements;
import net.mcreator.spectercraft.item.ReaperClothItem;
import net.mcreator.spectercraft.procedures.ReaperLootProProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@SpecterCraftModElements.ModElement.Tag
public class ReaperEntity extends SpecterCraftModElements.ModElement {
	/**
	 * Stays null until `initElements` runs. Each later reader depends on that order, including the
	 * spawn-egg supplier.
	 */
	public static EntityType entity = null;
	public ReaperEntity(SpecterCraftModElements instance) {
		super(instance, 35);
		// Registering this instance on the mod event bus is what lets the `@SubscribeEvent` method
		// `registerModels` receive `ModelRegistryEvent`.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory points at the packet constructor, which rebuilds the entity on the
		// client from the static `entity` field rather than from the packet.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("reaper").setRegistryName("reaper");
		// Added as a supplier, so the element list reads `entity` when it is called, not when this
		// line runs.
		elements.entities.add(() -> entity);
		// The two ints are the spawn egg's primary and secondary colours.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("reaper_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Checks every registered biome against three ids. `ResourceLocation` puts an id with no
		// namespace under the default "minecraft" one, so "swamp" matches "minecraft:swamp", while
		// a biome such as "minecraft:desert" sets no flag and hits `continue`.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("nether")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// `Biome.SpawnListEntry` takes a weight of 8 with a minimum and maximum group size of
			// 1, so the mob spawns singly.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 8, 1, 1));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// Gives dungeon spawners a weight of 180 for picking this mob.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The texture path ignores the entity it is given, so every reaper looks the same. The
		// 0.5f is the renderer's shadow size.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelreaper(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("specter_craft:textures/reaper.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the custom client factory. It passes the static `entity`, so the type must
		 * already be built.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 30;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// This goes with `setCustomClientFactory`: Forge's spawning packet is what leads the
			// client to build the entity through the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals with lower priority numbers are considered first. Here, targeting players
			// comes ahead of retaliation, and both come ahead of wandering and looking around,
			// which are on the other selector.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, true));
			// Retaliation targets the attacker and calls nearby reapers to join in; a class passed
			// here would be left out of that call.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a());
			// The 0.8 is a speed multiplier for wandering. Water-avoiding means it picks land
			// destinations when it can.
			this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, whatever value is passed.
			return false;
		}

		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One cloth stack is added after the parent's drops. Looting and recent hits do not
			// change it.
			this.func_199701_a_(new ItemStack(ReaperClothItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each of the three sound methods looks its sound up in the registry by id on every
			// call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Each of the four checks compares by identity (`==`), so only those exact shared
			// `DamageSource` instances are refused. Any other source, including a newly built one,
			// goes to the parent.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The procedure runs after the parent's death handling and gets only the position and world.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				// Keys must be exactly "x", "y", "z" and "world", since the procedure receives
				// only this map.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ReaperLootProProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only when the map already holds them. The last
			// three are registered first when absent, so the set call that follows never meets
			// null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_221120_g) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
			this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(0.5);
		}
	}

	/**
	 * Every part hangs under `Reaper`, either directly or through `hodncloak`, so rendering that
	 * single root draws the whole model.
	 */
	public static class Modelreaper extends EntityModel<Entity> {
		private final ModelRenderer Reaper;
		private final ModelRenderer Head;
		private final ModelRenderer hodncloak;
		private final ModelRenderer hodleft_r1;
		private final ModelRenderer hodright_r1;
		private final ModelRenderer ArmR;
		private final ModelRenderer ArmL;

		public Modelreaper() {
			field_78090_t = 64;
			field_78089_u = 64;

			Reaper = new ModelRenderer(this);
			// Child offsets are given relative to this root's offset of (7, 14, 5). For example,
			// `Head` at (-7, -14, -4) sits at (0, 0, 1) relative to the root's parent.
			Reaper.func_78793_a(7.0F, 14.0F, 5.0F);
			

			Head = new ModelRenderer(this);
			Head.func_78793_a(-7.0F, -14.0F, -4.0F);
			Reaper.func_78792_a(Head);
			Head.func_78784_a(28, 0).func_228303_a_(-2.0F, -11.0F, -1.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, 0.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);

			hodncloak = new ModelRenderer(this);
			hodncloak.func_78793_a(-5.0F, -15.0F, -5.0F);
			Reaper.func_78792_a(hodncloak);
			hodncloak.func_78784_a(0, 0).func_228303_a_(-6.0F, 1.0F, 0.0F, 8.0F, 22.0F, 6.0F, 0.0F, false);
			hodncloak.func_78784_a(39, 31).func_228303_a_(-5.0F, -12.0F, 0.0F, 6.0F, 1.0F, 5.0F, 0.0F, false);
			hodncloak.func_78784_a(44, 44).func_228303_a_(-5.0F, -11.0F, 4.0F, 6.0F, 12.0F, 1.0F, 0.0F, false);

			hodleft_r1 = new ModelRenderer(this);
			hodleft_r1.func_78793_a(1.0F, 0.0F, 5.0F);
			hodncloak.func_78792_a(hodleft_r1);
			// Angles are in radians, matching the degree conversion in `func_225597_a_`. 3.1416 is
			// about π (half a turn) and -0.0873 is about -5 degrees. The right hood piece mirrors
			// this at +5 degrees.
			setRotationAngle(hodleft_r1, 0.0F, 3.1416F, -0.0873F);
			hodleft_r1.func_78784_a(32, 32).func_228303_a_(-1.0F, -11.0F, 0.0F, 1.0F, 12.0F, 5.0F, 0.0F, false);

			hodright_r1 = new ModelRenderer(this);
			hodright_r1.func_78793_a(-5.0F, 0.0F, 0.0F);
			hodncloak.func_78792_a(hodright_r1);
			setRotationAngle(hodright_r1, 0.0F, 0.0F, 0.0873F);
			hodright_r1.func_78784_a(39, 9).func_228303_a_(-1.0F, -11.0F, 0.0F, 1.0F, 12.0F, 5.0F, 0.0F, false);

			ArmR = new ModelRenderer(this);
			ArmR.func_78793_a(-11.0F, -10.0F, -2.0F);
			Reaper.func_78792_a(ArmR);
			ArmR.func_78784_a(44, 0).func_228303_a_(-3.0F, 1.0F, -11.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);
			ArmR.func_78784_a(0, 31).func_228303_a_(-3.0F, -2.0F, -11.0F, 3.0F, 3.0F, 13.0F, 0.0F, false);
			ArmR.func_78784_a(5, 36).func_228303_a_(-2.0F, -2.0F, -14.0F, 1.0F, 3.0F, 3.0F, 0.0F, false);
			ArmR.func_78784_a(0, 28).func_228303_a_(-2.0F, -2.0F, -18.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);

			ArmL = new ModelRenderer(this);
			ArmL.func_78793_a(-1.5F, -2.6667F, -2.6667F);
			Reaper.func_78792_a(ArmL);
			// 1.3963 is about 80 degrees. Nothing later changes `ArmL`'s pose, so it keeps this
			// fixed tilt.
			setRotationAngle(ArmL, 1.3963F, 0.0F, 0.0F);
			ArmL.func_78784_a(19, 31).func_228303_a_(-1.5F, 1.6667F, -2.3333F, 3.0F, 2.0F, 4.0F, 0.0F, false);
			ArmL.func_78784_a(15, 15).func_228303_a_(-1.5F, -1.3333F, -2.3333F, 3.0F, 3.0F, 13.0F, 0.0F, false);
			ArmL.func_78784_a(0, 33).func_228303_a_(-0.5F, -1.3333F, -5.3333F, 1.0F, 3.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only the root is drawn, and the red, green, blue and alpha arguments are ignored, so
			// the model is never tinted.
			Reaper.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// `x`, `y` and `z` map to the same three fields that `func_225597_a_` writes for
			// `Head` and `ArmR`.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π (about 57.296) turns degrees into radians. For example, a yaw of
			// 90 gives about 1.5708. Yaw goes into the slot `setRotationAngle` uses for y, and
			// pitch into the one it uses for x.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The value is `func_76134_b` of `limbSwing`, scaled by `limbSwingAmount`. The 1.0
			// factors change nothing. When `limbSwingAmount` is 0, as when standing still, the
			// arm's x angle is 0 whatever `limbSwing` is.
			this.ArmR.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount * 1f;
		}
	}
}
