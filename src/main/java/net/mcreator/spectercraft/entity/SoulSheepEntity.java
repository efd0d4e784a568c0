/*
 * Registers a hostile sheep-like mob: initElements builds the entity type and a spawn egg, init
 * adds it to every biome's monster spawns and sets its ground placement rule, and registerModels
 * attaches a renderer on the client. The static entity field is shared by all of these and by the
 * packet constructor, so initElements must run before any of them reads it. CustomEntity holds the
 * mob's goals, attributes, sounds and drops, and runs an external light procedure each tick. The
 * model draws static boxes, and GlowingLayer draws the same model again with a second texture.
 */
package net.mcreator.spectercraft.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.spectercraft.SpecterCraftModElements;
import net.mcreator.spectercraft.item.SheepSoulItem;
import net.mcreator.spectercraft.procedures.DespanFromLightProcedure;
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
import net.minecraft.util.math.BlockPos;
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
public class SoulSheepEntity extends SpecterCraftModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member here reads it afterwards, so an
	 * earlier read yields a null type.
	 */
	public static EntityType entity = null;
	public SoulSheepEntity(SpecterCraftModElements instance) {
		super(instance, 63);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same constructor reference serves both the server factory and the custom client
		// factory, so client-side instances are built through the packet constructor below.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("soul_sheep").setRegistryName("soul_sheep");
		// Suppliers are stored rather than values, so the type and the egg are read only when the
		// registry asks for them, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("soul_sheep_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs over every registered biome with weight 15 and groups of 1 to 3, so the mob can
		// appear in any biome.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 15, 1, 3));
		}

		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Called only because the constructor registered this object on the mod event bus; without
	 * that registration no renderer is attached.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer uses a 0.5f shadow and always returns the same texture,
		// whatever entity it is given.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelSoulSheep(), 0.5f) {
					{
						// The instance initializer adds the glow layer once, when the renderer is
						// built, so every render draws the base model and then the layer.
						this.func_177094_a(new GlowingLayer(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("specter_craft:textures/soulsheep.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {



		/**
		 * Ignores the packet and uses the static type, which must already be set by initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * The two calls after super set fields on every new instance, whether it was built on the
		 * server or from a packet.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);

			field_70728_aV =0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals with a lower priority number are tried first, so melee at 1.2 speed outranks
			// wandering, looking and swimming.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// The hurt-by-target goal is the only one added to the second selector; the others go
			// to the first.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * The superclass handling runs first, and then a single SheepSoulItem stack is added on
		 * every call.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			  this.func_199701_a_(new ItemStack(SheepSoulItem.block, 1));
		}

		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.ambient"));
		}

		/**
		 * Overridden so that pos and blockIn are ignored; the same sheep step sound, with
		 * arguments 0.15f and 1, is used on every surface.
		 */
		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.sheep.step")), 0.15f, 1);
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.death"));
		}

		@Override
		public void func_70030_z() {
			// The light check runs every tick on both client and server, after the normal entity
			// update has finished.
			super.func_70030_z();
			{
				// A new map is built on each tick; the procedure gets its inputs only through the
				// keys entity and world.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", this.field_70170_p);
			DespanFromLightProcedure.executeProcedure($_dependencies);
			}

		}
		/**
		 * The first three values are set only if that attribute already exists and are skipped
		 * silently otherwise. The fourth is registered first when it is missing, so the lookup on
		 * the last line finds it and its value 3 is always applied.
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
 	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> entityRenderer) {
			super(entityRenderer);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
				float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("specter_craft:textures/soulsheepglow.png")));
			// Passes a fixed light value instead of packedLightIn, so this pass does not follow
			// the light level at the entity's position.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}

	/**
	 * Two head boxes, one 28-unit body cube and four feet, each with its own pivot; no rotations
	 * are applied to any of them.
	 */
	public static class ModelSoulSheep extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer bodey;
		private final ModelRenderer bb_main;

		public ModelSoulSheep() {
			field_78090_t = 128;
			field_78089_u = 128;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 24.0F, 0.0F);
			// The two head boxes overlap and use different texture offsets, so they draw as one
			// head.
			Head.func_78784_a(0, 11).func_228303_a_(-4.0F, -38.0F, -5.0F, 6.0F, 6.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-5.0F, -39.0F, -4.0F, 8.0F, 7.0F, 4.0F, 0.0F, false);

			bodey = new ModelRenderer(this);
			bodey.func_78793_a(0.0F, -8.0F, -4.0F);
			bodey.func_78784_a(0, 0).func_228303_a_(-15.0F, -18.0F, 2.0F, 28.0F, 28.0F, 28.0F, 0.0F, false);

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// Four identical 4x5x4 boxes sit at x of -10 or 4 and z of 0 or 16, the corners of one
			// rectangle under the body.
			bb_main.func_78784_a(48, 56).func_228303_a_(-10.0F, -22.0F, 0.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(32, 56).func_228303_a_(4.0F, -22.0F, 0.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(16, 56).func_228303_a_(4.0F, -22.0F, 16.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(0, 56).func_228303_a_(-10.0F, -22.0F, 16.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);
		}
/**
 * The color and alpha arguments are ignored; each part is drawn with only the light and overlay
 * values.
 */
@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
			float blue, float alpha) {
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bodey.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}


		/**
		 * Writes the three angle fields of the given part directly, replacing whatever values they
		 * held.
		 */
		public void setRotationAngle(ModelRenderer ModelRenderer, float x, float y, float z) {
			ModelRenderer.field_78795_f = x;
			ModelRenderer.field_78796_g = y;
			ModelRenderer.field_78808_h = z;
		}
		/**
		 * Left empty, so limb swing, head yaw and pitch never move any part and the model stays in
		 * the pose built by its constructor.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
		}
	}
}
