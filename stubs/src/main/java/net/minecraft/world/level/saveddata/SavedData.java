// Stand-in for Minecraft 1.17.1's SavedData (all of it is written when the world is saved).
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.*;

public abstract class SavedData {
    /**
     * Empty here; Minecraft's method marks the data to be written.
     */
    public void m_77762_() {}
    public abstract CompoundTag m_7176_(CompoundTag tag);
}
