// Stand-in for Minecraft 1.17.1's LootContextParams.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public class LootContextParams {
    /**
     * These params carry no name here, unlike the game's, where each is named by a
     * ResourceLocation.
     */
    public static final LootContextParam<Entity> f_81455_ = p(), f_81458_ = p(), f_81459_ = p();
    public static final LootContextParam<Player> f_81456_ = p();
    public static final LootContextParam<DamageSource> f_81457_ = p();
    public static final LootContextParam<Vec3> f_81460_ = p();

    static <T> LootContextParam<T> p() { return new LootContextParam<>(); }
}
