// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

/**
 * Far fewer methods than Forge's registry.
 */
public interface IForgeRegistry<V> {
    void register(V value);
    V getValue(ResourceLocation key);
}
