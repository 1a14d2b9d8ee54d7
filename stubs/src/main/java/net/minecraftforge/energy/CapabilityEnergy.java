// Stand-in for Forge's CapabilityEnergy.
package net.minecraftforge.energy;

import net.minecraftforge.common.capabilities.*;

public class CapabilityEnergy {
    public static final Capability<IEnergyStorage> ENERGY = CapabilityManager.get(new CapabilityToken<IEnergyStorage>() {});
}
