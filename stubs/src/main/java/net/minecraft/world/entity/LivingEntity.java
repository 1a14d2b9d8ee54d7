// Stand-in for Minecraft 1.17.1's LivingEntity: health; death posts Forge's death and drops events, drops come from its loot table.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraftforge.common.*;

public abstract class LivingEntity extends Entity {
    public float health = 20;
    final Random random = new Random();
    final CombatTracker combatTracker = new CombatTracker();
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public Random m_21187_() { return random; }
    public CombatTracker m_21231_() { return combatTracker; }
    public boolean m_6162_() { return false; }
    public boolean m_147207_(MobEffectInstance effect, Entity source) { return true; }
    public ResourceLocation m_5743_() {
        ResourceLocation id = type.getRegistryName();
        return new ResourceLocation(id.m_135827_(), "entities/" + id.m_135815_());
    }
    public boolean m_6469_(DamageSource source, float amount) {
        if (removed || health <= 0) return false;
        // The raw amount comes off health here, unlike Minecraft, which applies invulnerability
        // time, armor and damage events first.
        health -= amount;
        if (health <= 0 && !ForgeHooks.onLivingDeath(this, source)) {
            captureDrops(new ArrayList<>());
            f_19853_.m_142572_().m_129898_().m_79217_(m_5743_()).m_79129_(new LootContext(random)).forEach(this::m_19983_);
            Collection<ItemEntity> drops = captureDrops(null);
            if (!ForgeHooks.onLivingDrops(this, source, drops, 0, true)) drops.forEach(f_19853_::m_7967_);
            m_146870_();
        }
        return true;
    }
}
