// Stand-in for Forge's ParticleFactoryRegisterEvent, fired on a client.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ParticleFactoryRegisterEvent extends Event {
}
