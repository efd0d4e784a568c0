// Stand-in for the game's Particle: where it is, how it moves, and how it is drawn.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.world.World;

public abstract class Particle {
	protected final World field_187122_b;
	protected final Random field_187136_p = new Random();
	protected double field_187126_f;
	protected double field_187127_g;
	protected double field_187128_h;
	protected double field_187129_i;
	protected double field_187130_j;
	protected double field_187131_k;

	/**
	 * Speeds are kept as given; the game's Particle jitters and rescales them.
	 */
	protected Particle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		this.field_187122_b = world;
		this.field_187126_f = x;
		this.field_187127_g = y;
		this.field_187128_h = z;
		this.field_187129_i = xSpeed;
		this.field_187130_j = ySpeed;
		this.field_187131_k = zSpeed;
	}

	public abstract IParticleRenderType func_217558_b();
}
