// Stand-in for Minecraft 1.17.1's ServerGamePacketListenerImpl (a player's connection); chat packets go to the console.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundChatPacket;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }

    public void m_141995_(Packet<?> packet) {
        if (packet instanceof ClientboundChatPacket chat) player.m_6352_(chat.getMessage(), null);
    }
}
