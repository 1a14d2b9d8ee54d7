// Stand-in for Forge's ModelRegistryEvent (client only; never posted on the dedicated server).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.*;

public class ModelRegistryEvent extends Event {}
