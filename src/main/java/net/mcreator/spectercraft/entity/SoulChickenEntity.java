/*
 * Adds a flying hostile mob that uses chicken sounds. It registers the mob's entity type and spawn
 * egg, adds natural spawns in five biomes, and on the client attaches a renderer that draws the
 * model a second time at full brightness. initElements must run before init and registerModels,
 * because both of them read the static entity built there, and so does the client-side
 * CustomEntity constructor. CustomEntity supplies the AI, attributes, drops and sounds, and it
 * keeps gravity off. ModelSoulChicken builds the box model and animates the head, the wings and
 * the egg part. GlowingLayer redraws that model over the normal pass.
 */
package net.mcreator.spectercraft.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.mcreator.spectercraft.SpecterCraftModElements;
import net.mcreator.spectercraft.item.SoulEggItem;
import net.minecraft.block.BlockState;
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
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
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
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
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
public class SoulChickenEntity extends SpecterCraftModElements.ModElement {
	/**
	 * Null until initElements builds it; the spawn egg supplier, the biome spawn entries, the
	 * renderer registration and the packet constructor all read it afterwards.
	 */
	public static EntityType entity = null;

	public SoulChickenEntity(SpecterCraftModElements instance) {
		super(instance, 138);
		// Registering this instance on the mod bus is what lets registerModels receive the model
		// registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories point at CustomEntity, and the client one uses the packet constructor.
		// Tracking range 64 and update interval 3 set how far away and how often the entity is
		// synced.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("soul_chicken").setRegistryName("soul_chicken");
		// The suppliers read entity when they are called, not when they are added, so they see the
		// value assigned above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("soul_chicken_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Scans every registered biome and compares its key against five fixed names. A biome
		// matching any one of them gets the spawn entry; all others are skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("specter_craft:soul_grove")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("frozen_river")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_tundra")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 6 with groups of 1 to 2, added to the ambient list, which is the same
			// classification the type was built with.
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 6, 1, 2));
		}
		// No placement restriction is applied, and the motion-blocking-no-leaves heightmap picks
		// the spawn height.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous renderer adds GlowingLayer in its instance initializer. Each renderer
		// built by this factory therefore draws the model twice: once with normal lighting and
		// once through the layer.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelSoulChicken(), 0.5f) {
					{
						this.func_177094_a(new GlowingLayer(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// This must stay the same path GlowingLayer uses, or the bright pass will
						// not line up with the base texture.
						return new ResourceLocation("specter_craft:textures/soulchicken.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory; it depends on entity already being built, because the type
		 * is taken from that static field rather than from the packet.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 0;
			func_94061_f(false);
			// A flying movement controller and a flying path navigator replace the defaults, so
			// the goals move the mob through the air.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals run by priority, lower number first, so the melee attack at speed 1.2 outranks
			// wandering, looking around and swimming.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Speed 0.8, with 20 as the execution chance.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				// Picks a random point within 16 blocks in all three axes, since the entity flies
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis adds an offset in [-16, 16). For example, nextFloat 0.75 gives
					// 0.75*2-1 = 0.5, and 0.5 times 16 is +8 blocks.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// This goal goes into the separate target selector, so being hurt sets a target that
			// the melee goal then chases.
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
			// Always adds one egg stack after the standard drops, whatever the looting level or
			// the damage source.
			this.func_199701_a_(new ItemStack(SoulEggItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by registry name on every call, reusing the vanilla chicken
			// sounds.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.chicken.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.chicken.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.chicken.death"));
		}

		// No fall damage
		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if they are already present. The last two
			// are registered when missing, so the set that follows never hits null. The values are
			// 0.3, 10 and 0, then 3 and 0.3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		/**
		 * Left empty so falling never builds up fall distance or triggers landing effects;
		 * together with the fall override above the entity takes no fall damage.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity is always kept off, whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied after the parent tick logic each time it runs, so the flag stays on even
			// if that logic changes it.
			this.func_189654_d(true);
		}
	}

	/**
	 * Generic over entity and model so that it can be attached to the MobRenderer above.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		// Renders the texture again at full brightness
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// Requests its own buffer for the same texture path the renderer uses, so this pass
			// covers the same pixels.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("specter_craft:textures/soulchicken.png")));
			// Ignores packedLightIn and draws with a fixed light value and an unchanged, opaque
			// colour, since all four factors are 1.0.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}

	}

	public static class ModelSoulChicken extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer RightLeg;
		private final ModelRenderer leftLeg;
		private final ModelRenderer Head;
		private final ModelRenderer LeaftWing;
		private final ModelRenderer cube_r1;
		private final ModelRenderer RightWing;
		private final ModelRenderer cube_r2;
		private final ModelRenderer SoulEgg;

		/**
		 * Each part gets a pivot and then boxes at texture offsets. The legs are added as children
		 * of body, and each wing holds a child cube tilted -0.5672 rad (about -32.5 degrees) on x.
		 */
		public ModelSoulChicken() {
			field_78090_t = 32;
			field_78089_u = 32;

			body = new ModelRenderer(this);
			body.func_78793_a(1.0F, 24.0F, -2.0F);
			body.func_78784_a(0, 0).func_228303_a_(-3.0F, -15.0F, 1.0F, 4.0F, 5.0F, 5.0F, 0.0F, false);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(0.0F, -8.0F, 4.0F);
			// As a child of body, this leg is drawn and moved with body and is not rendered on its
			// own below.
			body.func_78792_a(RightLeg);
			RightLeg.func_78784_a(3, 0).func_228303_a_(-2.0F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, 0.0F, false);
			RightLeg.func_78784_a(0, 0).func_228303_a_(-2.0F, 0.0F, -1.0F, 1.0F, 0.0F, 1.0F, 0.0F, false);

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(leftLeg);
			leftLeg.func_78784_a(0, 1).func_228303_a_(-1.0F, -8.0F, 3.0F, 1.0F, 0.0F, 1.0F, 0.0F, false);
			leftLeg.func_78784_a(0, 10).func_228303_a_(-1.0F, -10.0F, 4.0F, 1.0F, 2.0F, 0.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 10.0F, 0.0F);
			Head.func_78784_a(0, 14).func_228303_a_(-1.0F, -4.0F, -2.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(13, 10).func_228303_a_(-1.0F, -3.0F, -3.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(0.0F, -6.0F, -1.0F, 0.0F, 3.0F, 2.0F, 0.0F, false);

			LeaftWing = new ModelRenderer(this);
			LeaftWing.func_78793_a(2.0F, 10.0F, 1.0F);


			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(4.0F, 0.0F, -1.0F);
			// The wing cube sits on a child part, so its fixed tilt is applied inside the wing's
			// own animated rotation.
			LeaftWing.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.5672F, 0.0F, 0.0F);
			cube_r1.func_78784_a(13, 13).func_228303_a_(-5.0F, -1.0F, 0.0F, 5.0F, 1.0F, 3.0F, 0.0F, false);

			RightWing = new ModelRenderer(this);
			RightWing.func_78793_a(-2.0F, 10.0F, 1.0F);


			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(1.0F, 0.0F, -1.0F);
			RightWing.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.5672F, 0.0F, 0.0F);
			cube_r2.func_78784_a(0, 10).func_228303_a_(-5.0F, -1.0F, 0.0F, 5.0F, 1.0F, 3.0F, 0.0F, false);

			SoulEgg = new ModelRenderer(this);
			SoulEgg.func_78793_a(0.0F, 12.0F, 1.0F);
			SoulEgg.func_78784_a(13, 0).func_228303_a_(8.0F, -2.0F, 0.0F, 3.0F, 4.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the five top-level parts are drawn here; the legs and wing cubes are drawn
			// through their parents.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeaftWing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightWing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			SoulEgg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Assigns x, y and z in order to the three rotation fields, the same fields the
			// animation method below writes.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// ageInTicks grows every tick, so the egg spins continuously around z; at 20 ticks it
			// is turned 20 radians.
			this.SoulEgg.field_78808_h = ageInTicks;
			// Dividing by about 57.3 converts degrees to radians, so a yaw of 90 gives about
			// 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both wings get the same value, so they swing together; with limbSwingAmount 0 they
			// rest at 0.
			this.RightWing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.LeaftWing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
