// Stand-in for Minecraft 1.17.1's client Minecraft; compile-only, no client runs here.
package net.minecraft.client;

import java.util.function.Function;

import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public class Minecraft {
    public static Minecraft m_91087_() { return null; }
    public BlockRenderDispatcher m_91289_() { return null; }
    public Function<ResourceLocation, TextureAtlasSprite> m_91258_(ResourceLocation a) { return null; }
}
