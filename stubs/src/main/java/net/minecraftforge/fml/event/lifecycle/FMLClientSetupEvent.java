// Stand-in for FML's FMLClientSetupEvent (never posted on the dedicated server).
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {}
