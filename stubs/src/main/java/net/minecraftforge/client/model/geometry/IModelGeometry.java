// Stand-in for Forge's IModelGeometry (an unbaked model); compile-only.
package net.minecraftforge.client.model.geometry;

import java.util.Collection;
import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;

public interface IModelGeometry<T extends IModelGeometry<T>> {
    BakedModel bake(Function<ResourceLocation, TextureAtlasSprite> spriteGetter);
    Collection<ResourceLocation> getTextures();
}
