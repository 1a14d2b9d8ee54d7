// Stand-in for Mojang's RenderSystem; compile-only, renders nothing.
package com.mojang.blaze3d.systems;

import java.util.function.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;

/**
 * Every body is empty here, whereas Minecraft's RenderSystem sets the shader, the shader colour
 * and the shader texture.
 */
public class RenderSystem {
    public static void m_157427_(Supplier<ShaderInstance> shader) {}
    public static void m_157429_(float r, float g, float b, float a) {}
    public static void m_157456_(int unit, ResourceLocation texture) {}
}
