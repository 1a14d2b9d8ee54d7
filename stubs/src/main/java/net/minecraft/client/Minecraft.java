// Stand-in for Minecraft 1.17.1's client Minecraft; compile-only, no client runs here.
package net.minecraft.client;

import java.util.function.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;

public class Minecraft {
    public static Minecraft m_91087_() { return null; }
    public BlockRenderDispatcher m_91289_() { return null; }
    public Function<ResourceLocation, TextureAtlasSprite> m_91258_(ResourceLocation atlas) { return null; }
}
