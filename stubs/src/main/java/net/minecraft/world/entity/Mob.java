// Stand-in for Minecraft 1.17.1's Mob; every entity id other than minecraft:item loads as a plain Mob.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;

public class Mob extends LivingEntity {
    public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) { return data; }
}
