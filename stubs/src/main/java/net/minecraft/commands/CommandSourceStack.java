// Stand-in for Minecraft 1.17.1's CommandSourceStack (who runs a command: level, position, entity, permission level).
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.*;
import net.minecraft.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public record CommandSourceStack(ServerLevel m_81372_, Vec3 position, Entity m_81373_, int permissionLevel) implements SharedSuggestionProvider {
    public boolean m_6761_(int level) { return permissionLevel >= level; }
    public CommandSourceStack m_81348_(Vec3 pos) { return new CommandSourceStack(m_81372_, pos, m_81373_, permissionLevel); }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (m_81373_ instanceof ServerPlayer p) return p;
        throw CommandSyntaxException.of("A player is required to run this command here");
    }

    /**
     * toAdmins is ignored here; Minecraft also broadcasts the message to operators when it is
     * true.
     */
    public void m_81354_(Component message, boolean toAdmins) {
        if (m_81373_ instanceof ServerPlayer p) p.m_6352_(message, Util.f_137441_);
        else System.out.println("[cmd] " + message.getString().replaceAll("§.", ""));
    }
}
