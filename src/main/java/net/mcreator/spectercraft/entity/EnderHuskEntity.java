/*
 * Registers a hostile mob with Forge and supplies its behaviour and its client-side look.
 * initElements builds the EntityType into the static field entity and queues it and a spawn egg
 * for registration. init then adds the mob to every biome's MONSTER spawn list and sets its spawn
 * placement, while registerModels, on the client only, binds a MobRenderer that uses
 * ModelSoulEnderman and a fixed texture. CustomEntity carries the mob's goals, sounds, attributes
 * and a per-tick particle. init, the queued suppliers and the packet constructor all read entity,
 * so initElements must run before them.
 */
package net.mcreator.spectercraft.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.mcreator.spectercraft.SpecterCraftModElements;
import net.mcreator.spectercraft.particle.ForboingPartacalParticle;
import net.minecraft.block.BlockState;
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
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
public class EnderHuskEntity extends SpecterCraftModElements.ModElement {
	/**
	 * Stays null until initElements runs; the suppliers, spawn setup, renderer and packet
	 * constructor all read it from here.
	 */
	public static EntityType entity = null;
	public EnderHuskEntity(SpecterCraftModElements instance) {
		super(instance, 57);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory(CustomEntity::new) selects the packet constructor, so clients
		// build the mob from the packet that func_213297_N sends. Tracking range 64 and update
		// interval 3 control how far away and how often the mob is synced.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)

				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)

				.func_220321_a(0.6f, 1.8f)).func_206830_a("ender_husk").setRegistryName("ender_husk");

		// The lambda reads entity when it is called, not when it is queued, so it yields the built
		// type as long as registration happens after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("ender_husk_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Each biome gets an entry with weight 20 and group size 4 to 4, so the mob spawns in
			// groups of exactly four. This needs entity to be set already.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 4, 4));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);


	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Runs only on the client. The anonymous renderer ignores its Entity argument and returns
		// the same texture for every instance; 0.5f is passed as MobRenderer's shadow size.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelSoulEnderman(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("specter_craft:textures/soulenderman.png");
				}
			};
		});
	}
	
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet's contents and takes the type from the static entity field, which
		 * must be set by the time clients spawn the mob.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			// Keeps the entity's AI switched on.
			func_94061_f(false);

		}

		@Override
		public IPacket<?> func_213297_N() {
			// NetworkHooks builds Forge's spawn packet, which is how the client reaches the custom
			// client factory and the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// HurtByTargetGoal is the only goal given to field_70715_bh. The other four share
			// field_70714_bg with priorities 1, 2, 4 and 5.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// A path with no namespace resolves in the minecraft namespace, so these are vanilla
			// sounds, looked up again on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.endermite.ambient"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Plays the same sound at 0.15f and 1.0F whatever position or block is passed.
			func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_eye.death")), 0.15f, 1.0F);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.death"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.scream"));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of these first three values is applied only when the attribute exists; a
			// missing one is skipped without error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// field_111264_e is instead added through func_110140_aT when it is absent, so the
			// next line, which has no null check, has an attribute to set to 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public void func_70636_d() {
			// super runs first, so the mob's normal update finishes before the particle is added
			// on each call.
			super.func_70636_d();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			// spawn one particle per tick at a random offset around the entity
			for(int l = 0; l < 1; ++l) { 
				// nextFloat is in [0,1), so the particle lands in a one-block cube starting at the
				// entity's position, not centred on it: x=10.0 gives particleX in [10.0, 11.0).
				double particleX = x + random.nextFloat();
				double particleY = y + random.nextFloat();
				double particleZ = z + random.nextFloat();
				// side picks -1 or 1 but is never read; the velocity below does not depend on it.
				int side = random.nextInt(2) * 2 - 1;
				// Each speed component lies in [-0.25, 0.25). For example, nextFloat 0.9 gives
				// (0.9 - 0.5) * 0.5 = 0.2, and 0.0 gives -0.25.
				double xSpeed = (random.nextFloat() - 0.5D) * 0.5D;
				double ySpeed = (random.nextFloat() - 0.5D) * 0.5D;
				double zSpeed = (random.nextFloat() - 0.5D) * 0.5D;
				field_70170_p.func_195594_a(ForboingPartacalParticle.particle, particleX, particleY, particleZ, xSpeed, ySpeed, zSpeed);
			}
		}
	}

	/**
	 * Builds a fixed tree of boxes once in the constructor. Only the four top parts are drawn
	 * directly, and each cube_r part is passed to one of them through func_78792_a.
	 */
	public static class ModelSoulEnderman extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer leftleg;
		private final ModelRenderer cube_r2;
		private final ModelRenderer arms;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer rightleg;
		private final ModelRenderer cube_r7;

		public ModelSoulEnderman() {
			field_78090_t = 64;
			field_78089_u = 64;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, -2.0F);
			// Angles are in radians, since func_225597_a_ writes degree-to-radian values into the
			// same fields; 0.1309F is about 7.5 degrees. Head's x and y are replaced on every
			// func_225597_a_ call, so only this z tilt lasts.
			setRotationAngle(Head, 0.0F, 0.0F, 0.1309F);
			Head.func_78784_a(0, 0).func_228303_a_(-3.0F, -7.0F, -4.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(3.0F, 1.0F, -4.0F);
			Head.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.3491F, 0.0F, 0.0F);
			cube_r1.func_78784_a(18, 18).func_228303_a_(-6.0F, -1.0F, 0.0F, 6.0F, 1.0F, 5.0F, 0.0F, false);

			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(2.0F, 8.0F, -2.0F);
			// Only the x value here is overwritten by the leg swing on each animation call; the y
			// and z tilts stay.
			setRotationAngle(leftleg, -0.0873F, -0.3054F, -0.1309F);
			leftleg.func_78784_a(20, 24).func_228303_a_(0.0F, 10.0F, -2.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(1.0F, 10.0F, -2.0F);
			leftleg.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.1309F, 0.0F, 0.0F);
			cube_r2.func_78784_a(18, 12).func_228303_a_(-1.0F, -10.0F, 0.0F, 1.0F, 10.0F, 1.0F, 0.0F, false);

			arms = new ModelRenderer(this);
			arms.func_78793_a(1.0F, 1.0F, -2.0F);
			arms.func_78784_a(0, 12).func_228303_a_(-4.0F, -2.0F, -1.0F, 6.0F, 9.0F, 3.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, -1.0F, 0.0F);
			arms.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.2182F, 0.0F, -0.0436F);
			cube_r3.func_78784_a(0, 24).func_228303_a_(-4.8417F, -0.1044F, -0.654F, 1.0F, 18.0F, 1.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, -1.0F, 0.0F);
			arms.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.2182F, 0.0F, -0.1309F);
			cube_r4.func_78784_a(4, 24).func_228303_a_(2.1583F, 0.8956F, -0.654F, 1.0F, 17.0F, 1.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
			arms.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.7418F, 0.0F, -0.1309F);
			cube_r5.func_78784_a(16, 24).func_228303_a_(2.1583F, 14.633F, -8.739F, 1.0F, 10.0F, 1.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-1.0F, 0.0F, 0.0F);
			arms.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.7418F, 0.0F, -0.1309F);
			cube_r6.func_78784_a(12, 24).func_228303_a_(-4.8417F, 14.633F, -8.739F, 1.0F, 10.0F, 1.0F, 0.0F, false);

			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(0.0F, 0.0F, -2.0F);
			// This y value of 0.0436F stays, while x is rewritten by the leg swing.
			setRotationAngle(rightleg, 0.0F, 0.0436F, 0.0F);
			rightleg.func_78784_a(24, 24).func_228303_a_(-2.0F, 18.0F, -2.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(-1.0F, 18.0F, -2.0F);
			rightleg.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, -0.1309F, 0.0F, 0.0F);
			cube_r7.func_78784_a(8, 24).func_228303_a_(-1.0F, -10.0F, 0.0F, 1.0F, 10.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only packed light and overlay are passed on, so red, green, blue and alpha do not
			// affect the drawn model.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arms.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Shared by every part in the constructor. func_225597_a_ later writes the first two of
		 * these same fields directly for the head and legs.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π converts degrees to radians; for example, a netHeadYaw of 90 gives
			// about 1.5708.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both legs use the same func_76134_b(limbSwing) term times limbSwingAmount, with
			// opposite signs, so they mirror each other. At limbSwingAmount 0 both legs are 0, and
			// the 1.0F factors do not change the result.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
