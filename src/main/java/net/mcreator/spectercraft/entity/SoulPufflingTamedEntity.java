/*
 * Registers a monster-class entity along with its spawn egg, biome spawning and client renderer,
 * and defines the entity's behaviour and the model drawn for it. The static entity field is set in
 * initElements and read later by init, by the renderer registration and by the network
 * constructor, so initElements must run before any of them. CustomEntity replaces its movement
 * controller and path navigator with flying ones, wanders toward random points in a cube around
 * itself, and passes true to func_189654_d on every func_70636_d call. ModelSoul_Pifling builds
 * its parts once and animates only the lower body and the two arms from the limb swing values.
 */
package net.mcreator.spectercraft.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.mcreator.spectercraft.SpecterCraftModElements;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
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
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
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
public class SoulPufflingTamedEntity extends SpecterCraftModElements.ModElement {
	/**
	 * Stays null until initElements runs; every later reader, including the spawn-egg supplier and
	 * the packet constructor, depends on that order.
	 */
	public static EntityType entity = null;

	public SoulPufflingTamedEntity(SpecterCraftModElements instance) {
		super(instance, 50);
		// Registering this object on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder takes CustomEntity::new for server-side creation and registers the same
		// constructor reference as the custom client factory, which resolves to the packet
		// constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(0.6f, 1.8f).func_206830_a("soul_puffling_tamed").setRegistryName("soul_puffling_tamed");
		// Both registrations are suppliers that read the static field when invoked, so they see
		// the built type rather than the null it held before this method.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("soul_puffling_tamed_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The spawn entry is added to every biome in the registry, with no biome filtering.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 1, 1, 2));
		// Spawn placement uses the ground placement type, the motion-blocking-without-leaves
		// heightmap and MonsterEntity's static predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The anonymous renderer uses the shared model class with a 0.5 argument, and its
			// instance initializer attaches one extra layer at construction time.
			return new MobRenderer(renderManager, new ModelSoul_Pifling(), 0.5f) {
				{
					// Draws the texture a second time at full brightness
					this.func_177094_a(new LayerRenderer(this) {
						@Override
						public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, Entity entitylivingbaseIn,
								float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
							// The layer asks for its own buffer for the same texture and renders
							// the parent model into it, passing a fixed light value instead of
							// packedLightIn and all four colour arguments as 1.
							IVertexBuilder ivertexbuilder = bufferIn
									.getBuffer(RenderType.func_228652_i_(new ResourceLocation("specter_craft:textures/soul_pifling.png")));
							this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
						}
					});
				}

				// Returns the same texture as the extra layer, so both passes draw identical
				// pixels and differ only in light.
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("specter_craft:textures/soul_pifling.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Delegates with the static entity type, so packets that arrive before initElements has
		 * run would pass null here.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// The movement controller and navigator are assigned after the superclass constructor,
			// so these replace whatever it set up.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();

			// Goals go in by priority, where lower numbers win: melee attack at 1 comes ahead of
			// wandering at 5, looking at 7 and swimming at 8.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));

			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + (random.nextFloat() * 2 - 1) * 16;
					double dir_y = CustomEntity.this.func_226278_cu_() + (random.nextFloat() * 2 - 1) * 16;
					double dir_z = CustomEntity.this.func_226281_cx_() + (random.nextFloat() * 2 - 1) * 16;
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});

			// Registered with field_70715_bh, a separate selector from the movement goals above,
			// so its priority is ranked only against goals in that selector.
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));

			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Always returns false, whatever distance and multiplier are passed.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The three sources are compared by identity with the shared DamageSource constants;
			// any of them returns false before the superclass sees the damage, and every other
			// source is passed through unchanged.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();

			// These three attributes are set only if already present, so a missing one is silently
			// skipped.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// These two attributes are registered first when absent, which keeps the unconditional
			// set on the following line from dereferencing null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		/**
		 * An empty body, so the superclass handling of this call never runs for this entity.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Runs after the superclass update on every call, re-applying true even if something
			// during that update changed the flag.
			this.func_189654_d(true);
		}

	}

	/**
	 * Parts are built once in the constructor and drawn through the three root renderers; the two
	 * arm parts are reached only as children of bb_main.
	 */
	public static class ModelSoul_Pifling extends EntityModel<Entity> {
		private final ModelRenderer lowerbody;
		private final ModelRenderer Uperbody;
		private final ModelRenderer bb_main;
		private final ModelRenderer arml_r1;
		private final ModelRenderer ArmR_r1;

		public ModelSoul_Pifling() {
			field_78090_t = 32;
			field_78089_u = 32;

			lowerbody = new ModelRenderer(this);
			// lowerbody and Uperbody share the pivot at 14 on the second axis, while bb_main sits
			// at 24 and its children hold negative offsets of about 12 to place the arms near the
			// upper body.
			lowerbody.func_78793_a(0.0F, 14.0F, 0.0F);
			lowerbody.func_78784_a(9, 4).func_228303_a_(-1.0F, 1.0F, 0.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);
			lowerbody.func_78784_a(6, 7).func_228303_a_(-1.0F, 0.0F, 3.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			lowerbody.func_78784_a(0, 7).func_228303_a_(-2.0F, -1.0F, 4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			Uperbody = new ModelRenderer(this);
			Uperbody.func_78793_a(0.0F, 14.0F, 0.0F);
			Uperbody.func_78784_a(0, 12).func_228303_a_(-1.0F, -5.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			Uperbody.func_78784_a(0, 0).func_228303_a_(-2.0F, -4.0F, -1.0F, 4.0F, 5.0F, 2.0F, 0.0F, false);

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);

			arml_r1 = new ModelRenderer(this);
			arml_r1.func_78793_a(1.5F, -11.7621F, -0.0093F);
			bb_main.func_78792_a(arml_r1);
			// 0.2618 radians is about 15 degrees (pi / 12), tilting both arms equally before any
			// animation.
			setRotationAngle(arml_r1, 0.2618F, 0.0F, 0.0F);
			arml_r1.func_78784_a(0, 7).func_228303_a_(0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);

			ArmR_r1 = new ModelRenderer(this);
			ArmR_r1.func_78793_a(-1.5F, -12.0006F, 0.8024F);
			bb_main.func_78792_a(ArmR_r1);
			setRotationAngle(ArmR_r1, 0.2618F, 0.0F, 0.0F);
			ArmR_r1.func_78784_a(6, 8).func_228303_a_(-1.5F, -0.5F, -4.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only the three root parts are rendered; the arms are drawn because they were
			// attached to bb_main in the constructor.
			lowerbody.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Uperbody.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Every angle is scaled by limbSwingAmount, so with an amount of 0 all three parts
			// return to rest; the lower body uses frequency 1.0 and a negated sign.
			lowerbody.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			arml_r1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			// Adding pi to the argument puts the right arm half a cycle away from the left at the
			// same 0.6662 frequency, so the arms swing in opposite directions.
			ArmR_r1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
		}
	}
}
