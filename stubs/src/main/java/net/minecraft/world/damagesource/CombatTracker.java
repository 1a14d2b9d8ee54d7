// Stand-in for Minecraft 1.17.1's CombatTracker; keeps no combat history here.
package net.minecraft.world.damagesource;

public class CombatTracker {
    public void m_19296_() {}
}
