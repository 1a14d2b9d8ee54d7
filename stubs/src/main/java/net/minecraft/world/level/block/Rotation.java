// Stand-in for Minecraft 1.17.1's Rotation.
package net.minecraft.world.level.block;

import java.util.*;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;
    public static Rotation m_55956_(Random random) { return values()[random.nextInt(4)]; }
}
