/*
 * Checks the client-side setup of the mod's mobs and its particle. For each mob, assertRenders
 * looks up the factory stored in RenderingRegistry.entityRenderers and builds a LivingRenderer
 * from it. It then inspects the renderer's model, shadow, texture, glow layer and head. The
 * particle test fetches the factory registered with the particle manager of the single Minecraft
 * instance and builds one particle. Textures are also looked up on the classpath, so a renamed or
 * missing PNG fails even when the location string matches.
 */
package net.mcreator.spectercraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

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
import net.mcreator.spectercraft.particle.ForboingPartacalParticle;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

class RenderingTest {
	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	/**
	 * Checks the renderer a mob's registered factory gives: its model, its texture (shipped with
	 * the mod), and the glowing layer where there is one, which draws the model full-bright with
	 * the eyes render type of its texture. The head, where the model has one, turns to the yaw it
	 * is given.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void assertRenders(EntityType<?> type, Class<?> model, String texture, String glowTexture, String head) throws Exception {
		World client = new World(true);
		Entity entity = type.func_200721_a(client);
		// The registry map holds raw factories, hence the raw casts; a type with no factory, or
		// one whose renderer is not a LivingRenderer, fails here.
		LivingRenderer renderer = (LivingRenderer) ((IRenderFactory) RenderingRegistry.entityRenderers.get(type))
				.createRenderFor(new EntityRendererManager());
		// assertSame on the class demands the exact model class, not a subclass.
		assertSame(model, renderer.func_217764_d().getClass());
		assertEquals(0.5f, renderer.field_76989_e);
		// The location is specter_craft:textures/ plus the given name, e.g.
		// specter_craft:textures/soulpig.png for the pig.
		assertEquals(new ResourceLocation("specter_craft:textures/" + texture), renderer.func_110775_a(entity));
		assertNotNull(RenderingTest.class.getResource("/assets/specter_craft/textures/" + texture), texture);
		// A glow texture means exactly one layer; none means no layers at all.
		assertEquals(glowTexture == null ? 0 : 1, renderer.field_177097_h.size());
		if (glowTexture != null) {
			List<RenderType> types = new ArrayList<>();
			List<Integer> lights = new ArrayList<>();
			((LayerRenderer) renderer.field_177097_h.get(0)).func_225628_a_(new MatrixStack(), renderType -> {
				types.add(renderType);
				return (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> lights.add(light);
			}, 0, entity, 0, 0, 0, 0, 0, 0);
			// Only the first render type is checked; eyes is the name the RenderType stub gives
			// func_228652_i_.
			assertEquals("eyes", types.get(0).name);
			assertEquals(new ResourceLocation("specter_craft:textures/" + glowTexture), types.get(0).texture);
			assertNotNull(RenderingTest.class.getResource("/assets/specter_craft/textures/" + glowTexture), glowTexture);
			// At least one vertex must be written, and every one must carry this single light
			// value.
			assertTrue(!lights.isEmpty() && lights.stream().allMatch(light -> light == 15728640));
		}
		if (head != null) {
			EntityModel entityModel = (EntityModel) renderer.func_217764_d();
			// The fifth argument is 90 degrees of yaw; the head part is expected at 90 * PI / 180,
			// about 1.5708 radians, in field_78796_g, within 1e-5.
			entityModel.func_225597_a_(entity, 0, 0, 0, 90, 0);
			// getDeclaredField finds only fields the model class itself declares, so the name must
			// match exactly, e.g. SpHead for the pig.
			Field headField = model.getDeclaredField(head);
			headField.setAccessible(true);
			assertEquals(Math.PI / 2, ((ModelRenderer) headField.get(entityModel)).field_78796_g, 1e-5);
		}
	}

	@Test
	void eachMobRendersWithItsModelTextureAndGlow() throws Exception {
		assertRenders(SoulPigEntity.entity, SoulPigEntity.ModelSoul_pig.class, "soulpig.png", "soulpig.png", "SpHead");
		assertRenders(SoulCowEntity.entity, SoulCowEntity.ModelSoul_Cow.class, "soul_cow.png", "soul_cow.png", "Head");
		assertRenders(SoulSheepEntity.entity, SoulSheepEntity.ModelSoulSheep.class, "soulsheep.png", "soulsheepglow.png", null);
		assertRenders(SoulVilligerEntity.entity, SoulVilligerEntity.ModelSoul_Villiger.class, "texture.png", "texture.png", "head");
		assertRenders(SoulChickenEntity.entity, SoulChickenEntity.ModelSoulChicken.class, "soulchicken.png", "soulchicken.png", "Head");
		assertRenders(SoulPufflingEntity.entity, SoulPufflingEntity.ModelSoul_Pifling.class, "soul_pifling.png", "soul_pifling.png", null);
		assertRenders(SoulPufflingTamedEntity.entity, SoulPufflingTamedEntity.ModelSoul_Pifling.class, "soul_pifling.png", "soul_pifling.png", null);
		assertRenders(ForgotenSoulEntity.entity, ForgotenSoulEntity.ModelForgotin_Soul.class, "forgotin_soul.png", "forgotin_soul.png", "Head");
		assertRenders(EnderHuskEntity.entity, EnderHuskEntity.ModelSoulEnderman.class, "soulenderman.png", null, "Head");
		assertRenders(ReaperEntity.entity, ReaperEntity.Modelreaper.class, "reaper.png", null, "Head");
	}

	@Test
	@SuppressWarnings("unchecked")
	void clientParticleFactoryMakesASpriteParticleFromTheTypesSprites() {
		TextureAtlasSprite sprite = new TextureAtlasSprite();
		ParticleManager.IParticleMetaFactory<BasicParticleType> factory = (ParticleManager.IParticleMetaFactory<BasicParticleType>) Minecraft
				.func_71410_x().field_71452_i.factories.get(ForboingPartacalParticle.particle);
		// create gets an IAnimatedSprite that always returns the one sprite; the particle is made
		// at 1, 2, 3 with zero speed on a client world.
		SpriteTexturedParticle particle = (SpriteTexturedParticle) factory.create(random -> sprite).func_199234_a(ForboingPartacalParticle.particle,
				new World(true), 1, 2, 3, 0, 0, 0);
		// The same instance is required, so the particle took its sprite from the sprites it was
		// given.
		assertSame(sprite, particle.field_217569_E);
		assertNotNull(RenderingTest.class.getResource("/assets/specter_craft/textures/particle/forboing_partacal.png"));
	}
}
