// Stand-in for Forge's ParticleFactoryRegisterEvent: the older moment for registering particle providers.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ParticleFactoryRegisterEvent extends Event {}
