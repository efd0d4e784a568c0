/*
 * Defines a hostile mob, its spawn egg, its spawn entries in every biome, and its client
 * rendering: a mob renderer with a second glowing pass drawn over a box model built by hand. The
 * constructor registers the instance on the mod event bus so that registerModels receives the
 * model registry event. initElements builds the EntityType into the static entity field, which
 * init, the renderer and both CustomEntity constructors read, so it has to run before any of them.
 * CustomEntity sets its AI goals, attributes, sounds and drops, and passes its position or itself
 * to two procedures when it is damaged, when it dies and on its base update.
 */
package net.mcreator.spectercraft.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.spectercraft.SpecterCraftModElements;
import net.mcreator.spectercraft.item.IlligerSoulItem;
import net.mcreator.spectercraft.procedures.DespanFromLightProcedure;
import net.mcreator.spectercraft.procedures.SummonHungerSoulProcedure;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Mod element that owns the registration of the entity type, the spawn egg, the spawn entries and
 * the renderer.
 */
@SpecterCraftModElements.ModElement.Tag
public class ForgotenSoulEntity extends SpecterCraftModElements.ModElement {
	/**
	 * Stays null until initElements runs, and is shared by registration, spawning and rendering.
	 */
	public static EntityType entity = null;
	public ForgotenSoulEntity(SpecterCraftModElements instance) {
		super(instance, 34);
		// Without this registration the @SubscribeEvent method in this class would never receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory makes the client build entities through the packet
		// constructor, with a 0.6 by 1.8 hitbox, a tracking range of 64 and updates every 3 ticks.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("forgoten_soul").setRegistryName("forgoten_soul");
		// The suppliers read the static field when they are called, so they see the type assigned
		// just above, not the initial null.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier, so it is only built once the registry asks for
		// it, after entity is set.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -8763941, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("forgoten_soul_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Each registered biome gets a monster entry with weight 11 and groups of 2 to 4.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 11, 2, 4));
		}
		// Spawns are limited to ground positions and pass the standard monster spawn check, which
		// covers difficulty and the block below, not light.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory builds one renderer for each render manager it is given, and each renderer
		// gets its own model instance and glowing layer.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelForgotin_Soul(), 0.5f) {
				{
					// The instance initializer attaches the glowing layer as soon as the anonymous
					// renderer is constructed.
					this.func_177094_a(new GlowingLayer(this));
				}
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("specter_craft:textures/forgotin_soul.png");
				}
			};
		});
	}
	/**
	 * Server and client mob. Its behavior comes entirely from overriding base entity hooks.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is not read. The type comes from the static field, so a client spawn
			// before initElements would pass null.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what lets the client rebuild the entity through the custom
			// client factory registered above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The goals below are added after the inherited ones. Priorities are compared within
			// each selector, so a lower number wins among movement goals or among target goals.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1,
					new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			// For players, sight is not checked but the target must be nearby. For both villager
			// types, line of sight is required.
			this.field_70715_bh.func_75776_a(4,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, true));
			this.field_70715_bh.func_75776_a(5,
					new NearestAttackableTargetGoal(this, SoulVilligerEntity.CustomEntity.class, true, false));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(8,
					new NearestAttackableTargetGoal(this, VillagerEntity.class, true, false));
		}
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// This stack is added after the inherited drops, one per call, whatever the looting
			// level.
			this.func_199701_a_(new ItemStack(IlligerSoulItem.block, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each call looks the sound up in the registry again, by its vanilla key.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.evoker.celebrate"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.pillager.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.pillager.death"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The position is read before super runs, so the procedure gets the spot where the hit
			// landed.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			 Map<String, Object> $_dependencies = new HashMap<>();
			 $_dependencies.put("x", x);
			 $_dependencies.put("y", y);
			 $_dependencies.put("z", z);
			 $_dependencies.put("world", this.field_70170_p);
			// This runs before the damage is applied, so it fires even when super rejects the
			// damage.
			SummonHungerSoulProcedure.executeProcedure($_dependencies);
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70645_a(DamageSource source) {
			// The same procedure runs here as on damage. It uses the position read after the base
			// death handling.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			 Map<String, Object> $_dependencies = new HashMap<>();
			 $_dependencies.put("x", x);
			 $_dependencies.put("y", y);
			 $_dependencies.put("z", z);
			 $_dependencies.put("world", this.field_70170_p);
			SummonHungerSoulProcedure.executeProcedure($_dependencies);
		}
		@Override
		public void func_70030_z() {
			// The procedure receives the entity itself rather than coordinates, so it can act on
			// this mob directly.
			super.func_70030_z();
			 Map<String, Object> $_dependencies = new HashMap<>();
			 $_dependencies.put("entity", this);
			 $_dependencies.put("world", this.field_70170_p);
			DespanFromLightProcedure.executeProcedure($_dependencies);
}
		

			/**
			 * Movement speed 0.3, health 10, armor 0 and attack damage 3. The first three are only
			 * set when the attribute already exists. Attack damage is registered when missing, so
			 * the last set never reads null.
			 */
			@Override
			protected void func_110147_ax() {
				super.func_110147_ax();
				if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
					this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
				if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
					this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
				if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
					this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
				if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
					this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			}
}
	/**
	 * Second render pass that draws the model again with the same texture over the base pass.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
				float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("specter_craft:textures/forgotin_soul.png")));
			// A fixed packed light replaces packedLightIn, so this pass ignores the light level
			// where the entity stands. No hurt overlay and full white color are used.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}
	/**
	 * Box model on a 128 by 128 texture. Head, ArmL, ArmR, lowerbody and uperbody are top-level
	 * parts. cube_r1 and cube_r2 hang from Head.
	 */
	public static class ModelForgotin_Soul extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer ArmL;
		private final ModelRenderer ArmR;
		private final ModelRenderer lowerbody;
		private final ModelRenderer uperbody;
		private final ModelRenderer bone;

		public ModelForgotin_Soul() {
			field_78090_t = 128;
			field_78089_u = 128;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -8.0F, -1.0F);
			Head.func_78784_a(21, 69).func_228303_a_(-3.0F, -9.0F, 0.0F, 6.0F, 9.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(62, 41).func_228303_a_(-1.0F, -10.0F, 1.0F, 2.0F, 1.0F, 7.0F, 0.0F, false);
			Head.func_78784_a(0, 23).func_228303_a_(-1.0F, -9.0F, 6.0F, 2.0F, 1.0F, 4.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-1.0F, -7.0F, -1.0F);
			// As a child of Head, cube_r1 is drawn through Head and follows its rotation, so it is
			// not rendered on its own.
			Head.func_78792_a(cube_r1);
			// The two side pieces tilt in opposite directions about z: 0.3491 rad is about 20
			// degrees.
			setRotationAngle(cube_r1, 0.0F, 0.0F, 0.3491F);
			cube_r1.func_78784_a(0, 29).func_228303_a_(-4.0F, -1.0F, 0.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(5.0F, -8.0F, -1.0F);
			Head.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.3491F);
			cube_r2.func_78784_a(27, 29).func_228303_a_(-4.0F, -1.0F, 0.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);

			ArmL = new ModelRenderer(this);
			ArmL.func_78793_a(9.0F, -2.0F, 3.0F);
			ArmL.func_78784_a(62, 23).func_228303_a_(2.0F, -4.0F, -5.0F, 4.0F, 11.0F, 6.0F, 0.0F, false);
			ArmL.func_78784_a(42, 69).func_228303_a_(2.0F, 7.0F, -4.0F, 3.0F, 3.0F, 4.0F, 0.0F, false);
			ArmL.func_78784_a(27, 9).func_228303_a_(1.0F, 10.0F, -13.0F, 6.0F, 5.0F, 14.0F, 0.0F, false);

			ArmR = new ModelRenderer(this);
			ArmR.func_78793_a(-11.0F, -4.0F, 0.0F);
			ArmR.func_78784_a(0, 62).func_228303_a_(-5.0F, -2.0F, -2.0F, 4.0F, 11.0F, 6.0F, 0.0F, false);
			ArmR.func_78784_a(46, 54).func_228303_a_(-4.0F, 9.0F, -1.0F, 3.0F, 3.0F, 4.0F, 0.0F, false);
			ArmR.func_78784_a(0, 23).func_228303_a_(-6.0F, 12.0F, -10.0F, 6.0F, 5.0F, 14.0F, 0.0F, false);

			lowerbody = new ModelRenderer(this);
			lowerbody.func_78793_a(0.0F, 9.0F, 2.0F);
			lowerbody.func_78784_a(54, 11).func_228303_a_(-3.0F, 1.0F, -2.0F, 6.0F, 7.0F, 4.0F, 0.0F, false);
			lowerbody.func_78784_a(33, 0).func_228303_a_(-2.0F, 7.0F, 2.0F, 4.0F, 2.0F, 4.0F, 0.0F, false);
			lowerbody.func_78784_a(0, 0).func_228303_a_(-1.0F, 2.0F, 6.0F, 2.0F, 6.0F, 1.0F, 0.0F, false);
			lowerbody.func_78784_a(0, 32).func_228303_a_(-1.0F, 1.0F, 7.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			lowerbody.func_78784_a(54, 0).func_228303_a_(-4.0F, -3.0F, -4.0F, 8.0F, 4.0F, 6.0F, 0.0F, false);

			uperbody = new ModelRenderer(this);
			uperbody.func_78793_a(0.0F, 0.0F, -3.0F);
			uperbody.func_78784_a(0, 0).func_228303_a_(-6.0F, -8.0F, 0.0F, 12.0F, 14.0F, 8.0F, 0.0F, false);
			uperbody.func_78784_a(54, 54).func_228303_a_(1.0F, -7.0F, -1.0F, 8.0F, 6.0F, 8.0F, 0.0F, false);
			uperbody.func_78784_a(21, 54).func_228303_a_(-9.0F, -7.0F, -1.0F, 8.0F, 6.0F, 8.0F, 0.0F, false);
			uperbody.func_78784_a(0, 43).func_228303_a_(6.0F, -9.0F, 0.0F, 6.0F, 10.0F, 8.0F, 0.0F, false);
			uperbody.func_78784_a(33, 35).func_228303_a_(-12.0F, -9.0F, 0.0F, 6.0F, 10.0F, 8.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(1.0F, -16.0F, 5.0F);
		}

		/**
		 * Only the packed light and overlay are passed on, so the red, green, blue and alpha
		 * arguments have no effect on this model.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			ArmL.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			ArmR.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			lowerbody.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			uperbody.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets the x, y and z rotation, in radians, on one part. The constructor uses it for the
		 * fixed tilt of the child pieces.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/pi converts degrees to radians. For example, a yaw of 90 gives about
			// 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The lower body pitches with the head, using the same angle.
			this.lowerbody.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The arms swing in opposite phase: adding pi to the cosine argument reverses the
			// right arm. The swing size scales with limbSwingAmount, so they stay still at 0.
			this.ArmR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1 * limbSwingAmount;
			// With limbSwing at 0 the left arm gets cos(0) times limbSwingAmount, so 0.5 gives 0.5
			// rad and the right arm gets -0.5.
			this.ArmL.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1 * limbSwingAmount;
		}
	}
}
