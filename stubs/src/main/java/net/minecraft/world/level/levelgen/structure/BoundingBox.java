// Stand-in for Minecraft 1.17.1's BoundingBox (inclusive; `move` changes it).
package net.minecraft.world.level.levelgen.structure;

public class BoundingBox {
    int minX, minY, minZ, maxX, maxY, maxZ;

    public BoundingBox(int x1, int y1, int z1, int x2, int y2, int z2) {
        minX = Math.min(x1, x2); minY = Math.min(y1, y2); minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2); maxY = Math.max(y1, y2); maxZ = Math.max(z1, z2);
    }

    public BoundingBox m_162367_(int dx, int dy, int dz) {
        minX += dx; minY += dy; minZ += dz;
        maxX += dx; maxY += dy; maxZ += dz;
        return this;
    }

    public int m_162395_() { return minX; }
    public int m_162396_() { return minY; }
    public int m_162398_() { return minZ; }
    public int m_162399_() { return maxX; }
    public int m_162400_() { return maxY; }
    public int m_162401_() { return maxZ; }
}
