// Stand-in for Forge's ForgeHooks (posts living death and drop events).
package net.minecraftforge.common;

import java.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.event.entity.living.*;

public class ForgeHooks {
    /**
     * This stub always gives zero, while Forge derives the level from Looting and posts a looting
     * event.
     */
    public static int getLootingLevel(LivingEntity target, Entity killer, DamageSource source) { return 0; }
    public static boolean onLivingDrops(LivingEntity entity, DamageSource source, Collection<ItemEntity> drops, int looting, boolean recentlyHit) {
        return MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(entity, source, drops, looting, recentlyHit));
    }
    public static boolean onLivingDeath(LivingEntity entity, DamageSource source) {
        return MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity, source));
    }
}
