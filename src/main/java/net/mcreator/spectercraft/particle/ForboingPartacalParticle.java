/*
 * Registers one particle type under the mod id and, on the client, a factory that turns each spawn
 * of that type into a sprite particle. The constructor subscribes the element to the mod event
 * bus. The type is then added in the particle-type registry event and the factory in the client's
 * factory event. The game gives the factory the sprite set it loaded for the type, and every
 * particle the factory makes shares that set.
 */
package net.mcreator.spectercraft.particle;

import net.mcreator.spectercraft.SpecterCraftModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The Ender Husk's particle: a plain sprite, its texture named in
 * particles/forboing_partacal.json.
 */
@SpecterCraftModElements.ModElement.Tag
public class ForboingPartacalParticle extends SpecterCraftModElements.ModElement {
	/**
	 * A single shared instance. The registry, the factory map and MobsTest's Ender Husk check all
	 * refer to this object, and LoadingTest checks it with assertSame.
	 */
	public static final BasicParticleType particle = new BasicParticleType(false);

	public ForboingPartacalParticle(SpecterCraftModElements instance) {
		super(instance, 56);
		// Subscribing while the element is being built is what lets both handlers below receive
		// mod bus events.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		// The registry name is set on the shared instance itself, so it must not already carry one
		// when this event fires.
		event.getRegistry().register(particle.setRegistryName("forboing_partacal"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerParticle(ParticleFactoryRegisterEvent event) {
		// The constructor reference takes the sprite set, so the game builds the factory with the
		// set it loaded for this type.
		Minecraft.func_71410_x().field_71452_i.func_215234_a(particle, CustomParticleFactory::new);
	}

	@OnlyIn(Dist.CLIENT)
	private static class CustomParticle extends SpriteTexturedParticle {
		protected CustomParticle(World world, double x, double y, double z, double vx, double vy, double vz, IAnimatedSprite spriteSet) {
			super(world, x, y, z, vx, vy, vz);
			// Assigns this particle a sprite from the set the factory passed in.
			this.func_217566_b(spriteSet);
		}

		@Override
		public IParticleRenderType func_217558_b() {
			return IParticleRenderType.field_217602_b;
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class CustomParticleFactory implements IParticleFactory<BasicParticleType> {
		private final IAnimatedSprite spriteSet;

		public CustomParticleFactory(IAnimatedSprite spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle func_199234_a(BasicParticleType typeIn, World worldIn, double x, double y, double z, double vx, double vy, double vz) {
			// Each particle is built at the requested position and velocity, unchanged, and shares
			// the factory's sprite set.
			return new CustomParticle(worldIn, x, y, z, vx, vy, vz, spriteSet);
		}
	}
}
