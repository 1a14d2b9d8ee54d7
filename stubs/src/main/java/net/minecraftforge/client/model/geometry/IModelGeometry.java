// Stand-in for Forge's IModelGeometry (an unbaked model); compile-only.
package net.minecraftforge.client.model.geometry;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;

public interface IModelGeometry<T extends IModelGeometry<T>> {
    /**
     * Forge's bake and getTextures take more arguments, and Forge keys sprites by Material.
     */
    BakedModel bake(Function<ResourceLocation, TextureAtlasSprite> spriteGetter);
    Collection<ResourceLocation> getTextures();
}
