// Stand-in for Forge's FakePlayer: a ServerPlayer with no client; it prints nothing.
package net.minecraftforge.common.util;

import com.mojang.authlib.*;
import net.minecraft.server.level.*;

public class FakePlayer extends ServerPlayer {
    public FakePlayer(ServerLevel level, GameProfile profile) { super(level.m_142572_(), level, profile); }
    protected void print(String line) {}
}
