// Stand-in for Forge's CapabilityProvider (base of entities and block entities holding attached capabilities).
package net.minecraftforge.common.capabilities;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
    private Map<ResourceLocation, ICapabilityProvider> caps = Map.of();
    @SuppressWarnings("unchecked")
    protected final void gatherCapabilities(Class<B> type) {
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(type, (B) this);
        MinecraftForge.EVENT_BUS.post(event);
        caps = event.getCapabilities();
    }
    /**
     * Forge's provider returns empty once its caps are invalidated; nothing here invalidates them,
     * so lookups go on answering.
     */
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider p : caps.values()) {
            LazyOptional<T> r = p.getCapability(cap, side);
            if (r.isPresent()) return r;
        }
        return LazyOptional.empty();
    }
    public CompoundTag serializeCaps() {
        CompoundTag tag = new CompoundTag();
        caps.forEach((k, p) -> { if (p instanceof INBTSerializable<?> s) tag.m_128365_(k.toString(), s.serializeNBT()); });
        return tag;
    }
    @SuppressWarnings("unchecked")
    public void deserializeCaps(CompoundTag tag) {
        caps.forEach((k, p) -> { if (p instanceof INBTSerializable s && tag.m_128441_(k.toString())) s.deserializeNBT(tag.m_128423_(k.toString())); });
    }
}
