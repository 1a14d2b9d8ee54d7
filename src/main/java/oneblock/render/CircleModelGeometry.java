/*
 * Model geometry whose bake returns a new BakeCircle each time and whose texture list is empty, so
 * the baked circle depends on no sprite fetched through the getter.
 */
package oneblock.render;

import java.util.Collection;
import java.util.Collections;
import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.geometry.IModelGeometry;

public class CircleModelGeometry implements IModelGeometry<CircleModelGeometry> {
    @Override
    public BakedModel bake(Function<ResourceLocation, TextureAtlasSprite> spriteGetter) {
        return new BakeCircle();
    }

    @Override
    public Collection<ResourceLocation> getTextures() {
        return Collections.emptyList();
    }
}
