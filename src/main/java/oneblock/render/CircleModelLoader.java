/*
 * Returns a fresh CircleModelGeometry for every model that names this loader, ignoring the JSON
 * contents. The reload hook is empty because nothing is cached.
 */
package oneblock.render;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.client.model.IModelLoader;

public class CircleModelLoader implements IModelLoader<CircleModelGeometry> {
    @Override
    public void m_6213_(ResourceManager resourceManager) {}

    @Override
    public CircleModelGeometry read(JsonDeserializationContext deserializationContext, JsonObject modelContents) {
        return new CircleModelGeometry();
    }
}
