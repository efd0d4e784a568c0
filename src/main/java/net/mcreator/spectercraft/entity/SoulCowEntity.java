/*
 * Defines a hostile cow-shaped mob. It registers the entity type and a spawn egg, adds the mob to
 * the monster spawn lists of every biome, and wires up a client renderer with its own model and a
 * glow layer. The static entity field is the shared state. initElements fills it, and init, the
 * renderer registration, the spawn egg and the packet constructor of CustomEntity all read it, so
 * initElements must run before them. CustomEntity sets goals, attributes, cow sounds and an extra
 * drop, and its func_70030_z override passes the mob and its world to DespanFromLightProcedure.
 */
package net.mcreator.spectercraft.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.spectercraft.SpecterCraftModElements;
import net.mcreator.spectercraft.item.CowSoulItem;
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

@SpecterCraftModElements.ModElement.Tag
public class SoulCowEntity extends SpecterCraftModElements.ModElement {
	/**
	 * Raw EntityType shared by every registration step below. It stays null until initElements
	 * assigns it.
	 */
	public static EntityType entity = null;

	public SoulCowEntity(SpecterCraftModElements instance) {
		super(instance, 62);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory points at the packet constructor, so the client can build the mob
		// from the packet that func_213297_N sends. The mob is tracked within 64 and updated every
		// 3.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("soul_cow").setRegistryName("soul_cow"));
		// The supplier reads the static field only when it is called, so it sees the type assigned
		// just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -9090743, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("soul_cow_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES) {
			// Each entry has weight 17 and groups of 2 to 4. It is appended to every registered
			// biome, so calling init twice would add duplicate entries.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 17, 2, 4));
		}
		// Ties the type to ON_GROUND placement, the heightmap that ignores leaves, and a spawn
		// predicate taken from MonsterEntity.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The 0.5f is the shadow size. The anonymous subclass's initializer adds the glow
			// layer, so every renderer built here has it.
			return new MobRenderer(renderManager, new ModelSoul_Cow(), 0.5f) {
				{
					func_177094_a(new GlowingLayer(this));
				}

				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// The same texture is used by GlowingLayer, so the glow pass lines up with the
					// base pass.
					return new ResourceLocation("specter_craft:textures/soul_cow.png");
				}
			};
		});
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		/**
		 * Draws the parent model a second time into a buffer for the same texture. It passes the
		 * constant 15728640 instead of packedLightIn, so the brightness of this pass does not
		 * follow the surrounding light.
		 */
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing,
				float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("specter_craft:textures/soul_cow.png")));
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path: the packet's contents are ignored and the type comes from the static
		 * field, which must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet, which pairs with setCustomClientFactory so the client can
			// construct the custom class.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win when goals compete. Attacking at speed 1.2 therefore outranks
			// wandering, looking around and swimming. Priority 3 is used by the target goal, which
			// lives in the other selector.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
			// Targets whatever hurt it; no mob type is excluded from retaliation.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the inherited drops. One stack of CowSoulItem.block is always added, and
			// looting and recentlyHitIn are not read for it.
			this.func_199701_a_(new ItemStack(CowSoulItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Uses the vanilla cow sounds; if the registry lookup fails the result may be
			// null, which gives no sound.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.cow.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is not consulted, so every hit plays the same sound. As with the
			// other two lookups, the location has no namespace, so the default minecraft namespace
			// applies.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.cow.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.cow.death"));
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// A fresh map is built on each call. The procedure receives only this map, so whatever
			// it needs must sit under the keys "entity" and "world".
			java.util.Map<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", this.field_70170_p);
			DespanFromLightProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of the first three base values is set only when the attribute already exists:
			// 0.3, 10 and 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The fourth attribute is registered when absent, so the unguarded call on the next
			// line cannot get null when it sets the value 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

	}

	public static class ModelSoul_Cow extends EntityModel<Entity> {
		private final ModelRenderer bodylegs;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer Head;
		private final ModelRenderer bb_main;
		private final ModelRenderer RightArm_r1;
		private final ModelRenderer LeftArm_r1;

		public ModelSoul_Cow() {
			field_78090_t = 64;
			field_78089_u = 64;

			// bodylegs is pivoted at (0, 5, 3) and holds three boxes. The two rotated cubes added
			// as its children move with it and are drawn through it.
			bodylegs = new ModelRenderer(this);
			bodylegs.func_78793_a(0.0F, 5.0F, 3.0F);
			bodylegs.func_78784_a(22, 13).func_228303_a_(4.0F, 3.0F, -8.0F, 3.0F, 4.0F, 8.0F, 0.0F, false);
			bodylegs.func_78784_a(16, 25).func_228303_a_(-7.0F, 3.0F, -7.0F, 3.0F, 4.0F, 8.0F, 0.0F, false);
			bodylegs.func_78784_a(0, 0).func_228303_a_(-4.0F, -7.0F, -3.0F, 8.0F, 14.0F, 7.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(7.0F, 7.0F, -8.0F);
			bodylegs.func_78792_a(cube_r1);
			// Angles are in radians. -0.4363 is about -25 degrees, and 0.3927 on cube_r2 is about
			// 22.5 degrees.
			setRotationAngle(cube_r1, 0.0F, 0.0F, -0.4363F);
			cube_r1.func_78784_a(30, 25).func_228303_a_(-7.0F, -4.0F, 0.0F, 7.0F, 4.0F, 3.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 10.0F, -6.0F);
			bodylegs.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 0.3927F);
			cube_r2.func_78784_a(23, 0).func_228303_a_(-7.0F, -4.0F, -1.0F, 7.0F, 4.0F, 3.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -4.0F, 4.0F);
			Head.func_78784_a(0, 21).func_228303_a_(-3.0F, -6.0F, -4.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			Head.func_78784_a(0, 3).func_228303_a_(3.0F, -7.0F, -2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -7.0F, -2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

			bb_main = new ModelRenderer(this);
			// bb_main sits at y 24. The arm pivots are offsets from it, so the left arm's -24
			// places its pivot at y 0 and the right arm's -21 places it at y 3.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);

			RightArm_r1 = new ModelRenderer(this);
			RightArm_r1.func_78793_a(-6.0F, -21.0F, 4.0F);
			bb_main.func_78792_a(RightArm_r1);
			setRotationAngle(RightArm_r1, 0.0F, 0.0F, -0.6545F);
			RightArm_r1.func_78784_a(0, 33).func_228303_a_(1.0F, -12.0F, -2.0F, 4.0F, 13.0F, 4.0F, 0.0F, false);

			LeftArm_r1 = new ModelRenderer(this);
			LeftArm_r1.func_78793_a(1.0F, -24.0F, 4.0F);
			bb_main.func_78792_a(LeftArm_r1);
			setRotationAngle(LeftArm_r1, 0.0F, 0.0F, 0.5672F);
			LeftArm_r1.func_78784_a(34, 34).func_228303_a_(1.0F, -12.0F, -2.0F, 4.0F, 13.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only the three root parts are rendered. cube_r1, cube_r2 and both arms are drawn as
			// their children.
			bodylegs.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π converts degrees to radians. For example, a yaw of 90 becomes
			// about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The right arm uses the left arm's expression with π added to the argument, so the
			// two arms are driven by shifted inputs. When limbSwingAmount is 0, both angles come
			// out 0 and the arms hang still.
			this.RightArm_r1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.LeftArm_r1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
		}
	}
}
