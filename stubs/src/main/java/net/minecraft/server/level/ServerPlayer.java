// Stand-in for Minecraft 1.17.1's ServerPlayer: prints what it receives (chat, opened menus) to the console.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
    public int permissionLevel;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, profile);
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack((ServerLevel) f_19853_, m_20182_(), this, permissionLevel);
    }

    @Override
    public void m_6352_(Component message, UUID sender) { print("[chat] " + message.getString()); }

    @Override
    public void m_5893_(MenuProvider provider) {
        f_36096_ = provider.m_7208_(1, f_36093_, this);
        if (f_36096_ != null) print("[menu] " + provider.m_5446_().getString() + ": " + f_36096_.getClass().getSimpleName());
    }

    protected void print(String line) { System.out.println(line.replaceAll("§.", "")); }
}
