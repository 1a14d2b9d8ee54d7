// Stand-in for Minecraft 1.17.1's ServerGamePacketListenerImpl (a player's connection); chat packets go to the console.
package net.minecraft.server.network;

import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;
    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }
    public void m_141995_(Packet<?> packet) { if (packet instanceof ClientboundChatPacket chat) player.m_6352_(chat.getMessage(), null); }
}
