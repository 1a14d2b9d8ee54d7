/*
 * Extends Forge's EnergyStorage with setters for the stored amount and the capacity, and saves or
 * loads the stored amount under the "energy" key of an NBT compound.
 */
package oneblock.energy;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.energy.EnergyStorage;

public class SerializableEnergyStorage extends EnergyStorage {

	public SerializableEnergyStorage(int capacity) {
		super(capacity);
	}

	public void write(CompoundTag nbt) {
		nbt.m_128405_("energy", this.energy);
	}

	public void read(CompoundTag nbt) {
		this.energy = nbt.m_128451_("energy");
	}

	public void setEnergy(int energy) {
		this.energy = energy;
	}

	public void setCapacity(int energy) {
		this.capacity = energy;
	}
}
