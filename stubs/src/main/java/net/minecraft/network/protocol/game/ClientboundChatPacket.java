// Stand-in for Minecraft 1.17.1's ClientboundChatPacket (a chat message to a player).
package net.minecraft.network.protocol.game;

import java.util.UUID;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.Packet;

public record ClientboundChatPacket(Component getMessage, ChatType type, UUID sender) implements Packet<Object> {}
