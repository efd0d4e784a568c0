/*
 * Defines a hostile soul pig mob: its entity type and spawn egg, spawning in every biome, its AI
 * goals and attributes, its drops and sounds, and how the client draws it. initElements has to run
 * first, because it fills the static entity field that init, registerModels and the client spawn
 * constructor all read. On the logical server, CustomEntity drives behaviour and hands itself and
 * its world to DespanFromLightProcedure from func_70030_z. On the client, registerModels builds a
 * MobRenderer that draws ModelSoul_pig with the soulpig texture, then draws it again through
 * GlowingLayer at a fixed light value.
 */
package net.mcreator.spectercraft.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.spectercraft.SpecterCraftModElements;
import net.mcreator.spectercraft.item.PigSoulItem;
import net.mcreator.spectercraft.procedures.DespanFromLightProcedure;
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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

@SpecterCraftModElements.ModElement.Tag
public class SoulPigEntity extends SpecterCraftModElements.ModElement {
	/**
	 * Shared entity type, null until initElements runs; anything that reads it earlier gets null.
	 */
	public static EntityType entity = null;

	public SoulPigEntity(SpecterCraftModElements instance) {
		super(instance, 32);
		// Putting this object on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type as a MONSTER with CustomEntity::new for both the server factory and the
		// custom client factory, a 0.6 by 1.8 size pair and the id soul_pig; the two numbers must
		// match the spawn and render setup below.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("soul_pig").setRegistryName("soul_pig");
		// The supplier reads the static field when the registry asks for it, so it gets the type
		// built on the line above.
		elements.entities.add(() -> entity);
		// Spawn egg for the same type; the two integers are the egg's colours, and the egg is
		// registered as soul_pig_spawn_egg.
		elements.items.add(() -> new SpawnEggItem(entity, -26164, -10027009, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("soul_pig_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds one entry to the MONSTER spawn list of every registered biome, with weight 20 and
		// groups of 2 to 4, so the mob can appear wherever monsters spawn.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 2, 4));
		// Ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MonsterEntity::func_223324_d as the spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelSoul_pig(), 0.5f) {
					{
						// Instance initializer of the anonymous renderer; the glowing layer is
						// added once, when the renderer is built.
						this.func_177094_a(new GlowingLayer(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Same texture path as the one GlowingLayer uses; change both together or
						// the layer will draw a different image over the base model.
						return new ResourceLocation("specter_craft:textures/soulpig.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {

		/**
		 * Client-side factory reached through the Forge spawn packet; the packet contents are not
		 * read, and the type comes from the static field, so registration must already have
		 * happened.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 0;
			this.func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends the Forge spawning packet, which is what makes the client use the custom
			// factory above instead of the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win in a goal selector: melee attack at 1.2 speed comes before
			// wandering, then looking around, and swimming is lowest at 5.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// Target goals sit in their own selector; no attacker type is excluded from retaliation.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource damagesource, int looting, boolean recentlyHitIn) {
			super.func_213333_a(damagesource, looting, recentlyHitIn);
			// After the normal drops from super, always adds exactly one PigSoulItem.block stack;
			// looting and recentlyHitIn only affect what super drops.
			this.func_199701_a_(new ItemStack(PigSoulItem.block, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Borrows the vanilla pig sounds by registry name and looks them up on each call, the
			// hurt and death sounds below included.
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.pig.ambient"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.pig.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.pig.death"));
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// Builds a new dependency map on every call; the keys "entity" and "world" must match
			// what DespanFromLightProcedure reads, and super runs first so the normal update is
			// done before the procedure sees the entity.
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", this.field_70170_p);
			DespanFromLightProcedure.executeProcedure($_dependencies);
		}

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
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// Gets a vertex buffer for a render type built from the soulpig texture, then uses it
			// for the redraw below.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("specter_craft:textures/soulpig.png")));
			// Passes the constant 15728640 instead of packedLightIn, so this pass does not follow
			// the world light at the mob's position; colour and alpha are all 1F.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
		}
	}

	/**
	 * Block model made of four root parts: head, body group, sword and arrow; the child parts hang
	 * off the body group and the sword.
	 */
	public static class ModelSoul_pig extends EntityModel<Entity> {
		private final ModelRenderer SpHead;
		private final ModelRenderer Soulpig;
		private final ModelRenderer SoulpigRFLeg_r1;
		private final ModelRenderer SoulpigLBLeg_r1;
		private final ModelRenderer Spbody;
		private final ModelRenderer SpSword;
		private final ModelRenderer SpSwordHilt_r1;
		private final ModelRenderer SpSwordHandel_r1;
		private final ModelRenderer SpSwordBlade_r1;
		private final ModelRenderer SpArrow;

		public ModelSoul_pig() {
			field_78090_t = 128;
			field_78089_u = 128;

			SpHead = new ModelRenderer(this);
			// Each root gets its pivot point first, and its boxes are placed relative to it;
			// texture offsets are chosen before each box.
			SpHead.func_78793_a(0.0F, 20.0F, 0.0F);
			SpHead.func_78784_a(8, 0).func_228303_a_(-2.0F, -19.0F, -12.0F, 4.0F, 3.0F, 1.0F, 0.0F, false);
			SpHead.func_78784_a(0, 28).func_228303_a_(-4.0F, -22.0F, -11.0F, 8.0F, 7.0F, 7.0F, 0.0F, false);

			Soulpig = new ModelRenderer(this);
			Soulpig.func_78793_a(5.0F, 9.0F, -7.0F);

			SoulpigRFLeg_r1 = new ModelRenderer(this);
			SoulpigRFLeg_r1.func_78793_a(-11.842F, -0.4397F, 3.5F);
			// Children are attached under Soulpig, so they draw and move with it, and render only
			// has to call the root.
			Soulpig.func_78792_a(SoulpigRFLeg_r1);
			setRotationAngle(SoulpigRFLeg_r1, 0.0F, 0.0F, -0.3491F);
			SoulpigRFLeg_r1.func_78784_a(30, 30).func_228303_a_(-4.5F, -1.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			SoulpigRFLeg_r1.func_78784_a(25, 38).func_228303_a_(-4.5F, -1.5F, 10.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);

			SoulpigLBLeg_r1 = new ModelRenderer(this);
			SoulpigLBLeg_r1.func_78793_a(1.842F, -0.4397F, 16.5F);
			Soulpig.func_78792_a(SoulpigLBLeg_r1);
			setRotationAngle(SoulpigLBLeg_r1, 0.0F, 0.0F, 0.3491F);
			SoulpigLBLeg_r1.func_78784_a(40, 0).func_228303_a_(-4.5F, -1.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			SoulpigLBLeg_r1.func_78784_a(40, 8).func_228303_a_(-4.5F, -1.5F, -15.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);

			Spbody = new ModelRenderer(this);
			Spbody.func_78793_a(1.842F, -0.4397F, 3.5F);
			Soulpig.func_78792_a(Spbody);
			Spbody.func_78784_a(0, 0).func_228303_a_(-11.842F, -7.5603F, -3.5F, 10.0F, 8.0F, 20.0F, 0.0F, false);

			SpSword = new ModelRenderer(this);
			SpSword.func_78793_a(0.0F, 2.5F, -7.5F);

			SpSwordHilt_r1 = new ModelRenderer(this);
			SpSwordHilt_r1.func_78793_a(-8.0F, -6.5F, 12.5F);
			SpSword.func_78792_a(SpSwordHilt_r1);
			// All three sword pieces share a z rotation of -0.8727 radians (about 50 degrees), so
			// the sword stays straight as one piece.
			setRotationAngle(SpSwordHilt_r1, 0.0F, 0.0F, -0.8727F);
			SpSwordHilt_r1.func_78784_a(7, 8).func_228303_a_(-6.0F, -1.0F, 0.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);

			SpSwordHandel_r1 = new ModelRenderer(this);
			SpSwordHandel_r1.func_78793_a(-11.0F, -4.5F, 12.5F);
			SpSword.func_78792_a(SpSwordHandel_r1);
			setRotationAngle(SpSwordHandel_r1, 0.0F, 0.0F, -0.8727F);
			SpSwordHandel_r1.func_78784_a(4, 9).func_228303_a_(-1.0F, -3.0F, 0.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			SpSwordBlade_r1 = new ModelRenderer(this);
			SpSwordBlade_r1.func_78793_a(-4.0F, -0.5F, 12.5F);
			SpSword.func_78792_a(SpSwordBlade_r1);
			setRotationAngle(SpSwordBlade_r1, 0.0F, 0.0F, -0.8727F);
			SpSwordBlade_r1.func_78784_a(0, 0).func_228303_a_(-3.0F, -7.0F, 0.0F, 3.0F, 8.0F, 1.0F, 0.0F, false);

			SpArrow = new ModelRenderer(this);
			SpArrow.func_78793_a(0.0F, 2.5F, -7.5F);
			SpArrow.func_78784_a(8, 4).func_228303_a_(0.0F, -8.5F, 8.5F, 3.0F, 2.0F, 1.0F, 0.0F, false);
			SpArrow.func_78784_a(0, 9).func_228303_a_(1.0F, -6.5F, 8.5F, 1.0F, 6.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the four roots are drawn; children follow through their parent, and the colour
			// and alpha arguments are not passed on.
			SpHead.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Soulpig.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			SpSword.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			SpArrow.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets rotation in radians for x, y and z directly; it is used only while the model is
		 * built, so these angles stay fixed.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Turns degrees into radians, e.g. netHeadYaw 90 / (180 / π) ≈ 1.571; only the head
			// follows look direction, and limb swing is ignored, so the legs never animate.
			this.SpHead.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.SpHead.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
