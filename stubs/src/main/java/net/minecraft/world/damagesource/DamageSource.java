// Stand-in for Minecraft 1.17.1's DamageSource (who hurt an entity).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class DamageSource {
    final Entity entity;
    public DamageSource(Entity entity) { this.entity = entity; }
    public static DamageSource m_19344_(Player player) { return new DamageSource(player); }
    public Entity m_7640_() { return entity; }
    public Entity m_7639_() { return entity; }
}
