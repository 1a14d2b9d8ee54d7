// Stand-in for Minecraft 1.17.1's ModelManager; compile-only.
package net.minecraft.client.resources.model;

public class ModelManager {
    /**
     * Null here; the game gives the missing model for an unknown location.
     */
    public BakedModel m_119422_(ModelResourceLocation l) { return null; }
    public BakedModel m_119409_() { return null; }
}
