// Stand-in for the game's SpriteTexturedParticle: a particle drawn with one sprite.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.World;

public abstract class SpriteTexturedParticle extends Particle {
	/**
	 * Public here; the game's field is protected.
	 */
	public TextureAtlasSprite field_217569_E;

	protected SpriteTexturedParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super(world, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	protected void func_217566_b(IAnimatedSprite sprites) {
		this.field_217569_E = sprites.func_217591_a(this.field_187136_p);
	}
}
