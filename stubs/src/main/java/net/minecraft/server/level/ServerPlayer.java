// Stand-in for Minecraft 1.17.1's ServerPlayer: prints what it receives (chat, opened menus) to the console.
package net.minecraft.server.level;

import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
    public int permissionLevel;
    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) { super(level, profile); }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack((ServerLevel) f_19853_, m_20182_(), this, permissionLevel); }
    public void m_6352_(Component message, UUID sender) { print("[chat] " + message.getString()); }
    protected void print(String line) { System.out.println(line.replaceAll("§.", "")); }
    public void m_5893_(MenuProvider provider) {
        // Window id 1 is always used here, unlike Minecraft, which cycles a counter from 1 to 100
        // and sends an open-screen packet.
        f_36096_ = provider.m_7208_(1, f_36093_, this);
        if (f_36096_ != null) print("[menu] " + provider.m_5446_().getString() + ": " + f_36096_.getClass().getSimpleName());
    }
}
