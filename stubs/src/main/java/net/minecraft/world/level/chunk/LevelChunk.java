// Stand-in for Minecraft 1.17.1's LevelChunk (the Level holds the blocks).
package net.minecraft.world.level.chunk;

public class LevelChunk {
    public void m_6427_() {}
}
