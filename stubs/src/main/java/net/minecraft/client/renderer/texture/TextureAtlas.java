// Stand-in for Minecraft 1.17.1's TextureAtlas; compile-only.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.*;

public class TextureAtlas {
    public static final ResourceLocation f_118259_ = new ResourceLocation("textures/atlas/blocks.png");
}
