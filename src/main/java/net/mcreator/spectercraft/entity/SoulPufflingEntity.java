/*
 * Defines and registers a flying mob of the MONSTER classification. initElements builds the entity
 * type and a spawn egg and hands both to the mod element lists as suppliers. init adds the mob to
 * the monster spawn list of each registered biome. registerModels binds a client renderer that
 * draws ModelSoul_Pifling and then draws it again through GlowingLayer. The static entity field is
 * shared by all of these: it stays null until initElements runs, so initElements must come before
 * the constructors, the egg, the spawn entries and the renderer. CustomEntity holds the behaviour:
 * its AI goals, damage filtering, a procedure call when a player interacts with it, and its
 * attributes.
 */
package net.mcreator.spectercraft.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.spectercraft.SpecterCraftModElements;
import net.mcreator.spectercraft.item.SpelldartItem;
import net.mcreator.spectercraft.procedures.AreYouMyMommyProcedure;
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
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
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
public class SoulPufflingEntity extends SpecterCraftModElements.ModElement {
	/**
	 * Set once by initElements and read by both CustomEntity constructors, the spawn egg, the
	 * spawn entries and the renderer; any of them reached earlier sees null.
	 */
	public static EntityType entity = null;
	public SoulPufflingEntity(SpecterCraftModElements instance) {
		super(instance, 46);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent;
		// without it no renderer would be bound to the type.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the server factory and the client factory for spawn
		// packets, with tracking range 64 and update interval 3; the same "soul_puffling" string
		// goes to the build call and to the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("soul_puffling")
				.setRegistryName("soul_puffling");
		// The suppliers read entity only when the lists are consumed, and the egg is built inside
		// its supplier so it receives the type assigned just above; both egg colours are -1.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("soul_puffling_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 1, 2));
		// Placement uses ON_GROUND with the MOTION_BLOCKING_NO_LEAVES heightmap, and
		// MonsterEntity's static predicate decides each spawn attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The renderer is created with 0.5 as its shadow size, and it returns the same texture
			// path that GlowingLayer uses.
			return new MobRenderer(renderManager, new ModelSoul_Pifling(), 0.5f) {
				{
					// The instance initializer adds the layer after the base model pass, so the
					// model is drawn twice per frame with one texture.
					this.func_177094_a(new GlowingLayer<>(this));
				}

				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("specter_craft:textures/soul_pifling.png");
				}
			};
		});
	}

	/**
	 * Redraws the parent model with the renderer's texture in white at full alpha with the default
	 * overlay, passing the constant 15728640 instead of packedLightIn, so the light at the
	 * entity's position does not affect this pass.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
				float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("specter_craft:textures/soul_pifling.png")));
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
		}

	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Spawn packets built by getEntitySpawningPacket arrive here; the packet contents are not
		 * read, and the static entity type is passed to the main constructor.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Flying movement and a flying path navigator replace the defaults, so paths are not
			// limited to walkable ground and the wander targets below may lie above or below the
			// mob.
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
			// Lower numbers win when goals compete, so being tempted by the SpelldartItem item
			// outranks wandering, panicking and looking around.
			this.field_70714_bg.func_75776_a(1, new TemptGoal(this, 1, Ingredient.func_199804_a(new ItemStack(SpelldartItem.block, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					// Picks a point up to 16 blocks away on each axis, vertical included; for
					// example a nextFloat of 0.75 gives (0.75*2-1)*16 = +8 on that axis.
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new PanicGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Goal 5 goes to the target selector, not the goal selector, so its priority is not
			// ordered against goals 1 to 6. When it retaliates it calls nearby soul pufflings to
			// join in.
			this.field_70715_bh.func_75776_a(5, (new HurtByTargetGoal(this)).func_220794_a());
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by name in the sound registry on each call, and it is the same sound for
			// every damage source.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_225503_b_(float fallDistance, float damageMultiplier) {
			// Returns false for every fall distance and multiplier without calling super, so none
			// of the inherited fall handling runs.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Three damage sources are refused by identity comparison before any inherited
			// handling runs; every other source goes to super.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// The result of super is discarded and true is returned for every player and hand, so
			// the interaction always counts as handled.
			super.func_184645_a(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				// The procedure reads its inputs from this string-keyed map, so the keys entity,
				// sourceentity, x, y, z and world must match what it expects; the coordinates are
				// stored as boxed Doubles.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				AreYouMyMommyProcedure.executeProcedure($_dependencies);
			}
			return true;
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes get base values of 0.3, 10 and 0, each only if it already
			// exists; the last two are registered first when missing, so their setters never
			// receive null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity always stays off, whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// The no-gravity flag is reasserted after every super tick to cover anything in the
			// tick that cleared it; because of the override above, the argument makes no
			// difference.
			this.func_189654_d(true);
		}

	}

	/**
	 * Uses a 32 by 32 texture; lowerbody and Uperbody pivot at y 14, while bb_main pivots at y 24
	 * and carries both arms as children.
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
			// func_225597_a_ writes the arms' x rotation on every animation pass, so this 0.2618
			// tilt is replaced rather than added to.
			setRotationAngle(arml_r1, 0.2618F, 0.0F, 0.0F);
			arml_r1.func_78784_a(0, 7).func_228303_a_(0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);

			ArmR_r1 = new ModelRenderer(this);
			ArmR_r1.func_78793_a(-1.5F, -12.0006F, 0.8024F);
			bb_main.func_78792_a(ArmR_r1);
			setRotationAngle(ArmR_r1, 0.2618F, 0.0F, 0.0F);
			ArmR_r1.func_78784_a(6, 8).func_228303_a_(-1.5F, -0.5F, -4.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the three root parts are rendered, and the arms are drawn as children of
			// bb_main; the colour and alpha arguments are not passed on.
			lowerbody.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Uperbody.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes the three rotation fields directly, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The lower body sways with the walk cycle. The two arms use the same 0.6662 frequency
			// but are offset by PI, so they swing in opposite phase, and all three motions scale
			// with limbSwingAmount.
			lowerbody.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// For example, at limbSwing 0 and limbSwingAmount 1, arml_r1 gets cos(0) = 1, ArmR_r1
			// gets cos(PI) = -1, and lowerbody gets -1; at limbSwingAmount 0 all three are 0.
			arml_r1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			ArmR_r1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
		}
	}
}
