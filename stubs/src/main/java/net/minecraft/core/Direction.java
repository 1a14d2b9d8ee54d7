// Stand-in for Minecraft 1.17.1's Direction.
package net.minecraft.core;

import java.util.Locale;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
    final int x, y, z;
    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public String m_122433_() { return name().toLowerCase(Locale.ROOT); }
    /**
     * This is case-sensitive; Minecraft's byName lowercases the name first.
     */
    public static Direction byName(String name) {
        for (Direction d : values()) if (d.m_122433_().equals(name)) return d;
        return null;
    }
}
