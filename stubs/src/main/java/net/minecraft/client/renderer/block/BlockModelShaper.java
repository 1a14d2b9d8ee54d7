// Stand-in for Minecraft 1.17.1's BlockModelShaper; compile-only.
package net.minecraft.client.renderer.block;

import net.minecraft.client.resources.model.*;

public class BlockModelShaper {
    /**
     * Null here, unlike the game, which returns its model manager.
     */
    public ModelManager m_110881_() { return null; }
}
