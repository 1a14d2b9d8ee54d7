// Stand-in for Forge's ModelLoaderRegistry; compile-only, no models load here.
package net.minecraftforge.client.model;

import net.minecraft.resources.*;

public class ModelLoaderRegistry {
    /**
     * Does nothing here; Forge keeps the loader under the id.
     */
    public static void registerLoader(ResourceLocation id, IModelLoader<?> loader) {}
}
