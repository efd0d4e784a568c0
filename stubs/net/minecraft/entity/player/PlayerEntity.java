// Stand-in for the game's PlayerEntity: a living entity with hands.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public PlayerEntity(World world) {
		super(null, world);
	}

	/** Players reach clients through the login, not a spawn packet. */
	@Override
	public IPacket<?> func_213297_N() {
		return null;
	}
}
