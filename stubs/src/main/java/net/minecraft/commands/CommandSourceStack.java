// Stand-in for Minecraft 1.17.1's CommandSourceStack (who runs a command: level, position, entity, permission level).
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(ServerLevel m_81372_, Vec3 position, Entity m_81373_, int permissionLevel)
        implements SharedSuggestionProvider {
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (m_81373_ instanceof ServerPlayer player) return player;
        throw CommandSyntaxException.of("A player is required to run this command here");
    }

    public boolean m_6761_(int level) { return permissionLevel >= level; }

    public CommandSourceStack m_81348_(Vec3 position) {
        return new CommandSourceStack(m_81372_, position, m_81373_, permissionLevel);
    }

    public void m_81354_(Component message, boolean broadcastToAdmins) {
        if (m_81373_ instanceof ServerPlayer player) player.m_6352_(message, Util.f_137441_);
        else System.out.println("[cmd] " + message.getString().replaceAll("§.", ""));
    }
}
