// Stand-in for Forge's EnergyStorage (a simple FE buffer).
package net.minecraftforge.energy;

public class EnergyStorage implements IEnergyStorage {
    protected int energy, capacity, maxExtract;
    public EnergyStorage(int capacity) { this.capacity = maxExtract = capacity; }
    public int receiveEnergy(int max, boolean simulate) {
        // A negative request gives 0 here; Forge's EnergyStorage has no such floor.
        int n = Math.max(0, Math.min(capacity - energy, max));
        if (!simulate) energy += n;
        return n;
    }
    public int extractEnergy(int max, boolean simulate) {
        int n = Math.max(0, Math.min(energy, Math.min(maxExtract, max)));
        if (!simulate) energy -= n;
        return n;
    }
    public int getEnergyStored() { return energy; }
    public int getMaxEnergyStored() { return capacity; }
}
