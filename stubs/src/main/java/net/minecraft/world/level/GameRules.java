// Stand-in for Minecraft 1.17.1's GameRules: every rule is on.
package net.minecraft.world.level;

public class GameRules {
    public static final String f_46135_ = "doMobLoot";
    public boolean m_46207_(String rule) { return true; }
}
