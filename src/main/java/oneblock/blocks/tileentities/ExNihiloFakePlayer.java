/*
 * FakePlayer tied to one TileEntityExNihilo. It uses one fixed profile, so every instance shares
 * the same UUID and name, and it replaces its inventory with ExNihiloFakePlayerInventory, which
 * reads its item from the tile.
 */
package oneblock.blocks.tileentities;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayer;

public class ExNihiloFakePlayer extends FakePlayer {

    private static final GameProfile PROFILE =
            new GameProfile(UUID.fromString("1ad9a707-0751-4c5e-9e69-132109847f51"), "[Ex Nihilo]");
    public final TileEntityExNihilo tile;

    public ExNihiloFakePlayer(TileEntityExNihilo tile) {
        super((ServerLevel) tile.m_58904_(), PROFILE);
        this.tile = tile;
        // Replaces the inventory set up by the superclass constructor. The replacement reaches the
        // tile through this player each time it is queried.
        this.f_36093_ = new ExNihiloFakePlayerInventory(this);
    }

    /**
     * Returns false for every effect instance and source entity passed in, without doing anything
     * else.
     */
    @Override
    public boolean m_147207_(MobEffectInstance effectInstanceIn, Entity entity) {
        return false;
    }
}
