// Stand-in for Minecraft 1.17.1's LootContextParams (the keys the mod sets).
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class LootContextParams {
    public static final LootContextParam<Entity> f_81455_ = new LootContextParam<>(), f_81458_ = new LootContextParam<>(), f_81459_ = new LootContextParam<>();
    public static final LootContextParam<Player> f_81456_ = new LootContextParam<>();
    public static final LootContextParam<DamageSource> f_81457_ = new LootContextParam<>();
    public static final LootContextParam<Vec3> f_81460_ = new LootContextParam<>();
}
