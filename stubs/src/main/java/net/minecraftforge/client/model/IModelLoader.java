// Stand-in for Forge's IModelLoader; compile-only.
package net.minecraftforge.client.model;

import com.google.gson.*;
import net.minecraft.server.packs.resources.*;
import net.minecraftforge.client.model.geometry.*;

public interface IModelLoader<T extends IModelGeometry<T>> extends ResourceManagerReloadListener {
    T read(JsonDeserializationContext c, JsonObject json);
}
