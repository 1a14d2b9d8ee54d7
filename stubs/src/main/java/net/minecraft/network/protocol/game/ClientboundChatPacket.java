// Stand-in for Minecraft 1.17.1's ClientboundChatPacket (a chat message to a player).
package net.minecraft.network.protocol.game;

import java.util.UUID;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public class ClientboundChatPacket implements Packet<Object> {
    final Component message;
    public ClientboundChatPacket(Component message, ChatType type, UUID sender) { this.message = message; }
    public Component getMessage() { return message; }
}
