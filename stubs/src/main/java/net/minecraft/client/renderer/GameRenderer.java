// Stand-in for Minecraft 1.17.1's GameRenderer; compile-only.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static ShaderInstance m_172817_() { return null; }
}
