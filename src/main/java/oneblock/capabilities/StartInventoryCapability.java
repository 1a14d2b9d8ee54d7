/*
 * Stores one per-holder flag saying whether the starting inventory has been obtained. The nested
 * provider owns a single instance and saves it to NBT under the "obtained" key. It hands out the
 * instance only when asked for the capability registered as OneBlock.STARTINV.
 */
package oneblock.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

import oneblock.OneBlock;

public class StartInventoryCapability {
    private boolean obtained = false;

    public void setObtained(boolean obtained) {
        this.obtained = obtained;
    }

    public boolean isObtained() {
        return obtained;
    }

    public static class Provider implements INBTSerializable<CompoundTag>, ICapabilityProvider {
        private LazyOptional<StartInventoryCapability> optional;
        private StartInventoryCapability instance = new StartInventoryCapability();

        public Provider() {
            // The lazy wrapper always returns the same instance, so the serialize and deserialize
            // methods act on the state callers see.
            this.optional = LazyOptional.of(() -> this.instance);
        }

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
            // The side argument is ignored, and any other capability gets an empty optional.
            return OneBlock.STARTINV.orEmpty(capability, this.optional);
        }

        @Override
        public CompoundTag serializeNBT() {
            CompoundTag nbt = new CompoundTag();
            nbt.m_128379_("obtained", instance.isObtained());
            return nbt;
        }

        @Override
        public void deserializeNBT(CompoundTag nbt) {
            // Reads the same key that serializeNBT writes.
            instance.setObtained(nbt.m_128471_("obtained"));
        }
    }
}
