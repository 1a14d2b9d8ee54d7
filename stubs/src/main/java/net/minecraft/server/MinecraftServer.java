// Stand-in for Minecraft 1.17.1's MinecraftServer.
package net.minecraft.server;

import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;

public class MinecraftServer {
    public ServerLevel overworld;
    final Commands commands = new Commands();
    final StructureManager structures;
    final LootTables lootTables;

    public MinecraftServer(ResourceManager resources) {
        structures = new StructureManager(resources);
        lootTables = new LootTables(resources);
        overworld = new ServerLevel(this);
    }

    public Commands m_129892_() { return commands; }
    /**
     * The source is always at the origin here, unlike Minecraft, which places the server source at
     * the overworld spawn.
     */
    public CommandSourceStack m_129893_() { return new CommandSourceStack(overworld, new Vec3(0, 0, 0), null, 4); }
    public StructureManager m_129909_() { return structures; }
    public LootTables m_129898_() { return lootTables; }
}
