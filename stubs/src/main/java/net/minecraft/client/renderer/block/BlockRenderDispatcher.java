// Stand-in for Minecraft 1.17.1's BlockRenderDispatcher; compile-only.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
    /**
     * Null here, unlike the game, which returns its block model shaper.
     */
    public BlockModelShaper m_110907_() { return null; }
}
