// Stand-in for Minecraft 1.17.1's StructureManager: reads structure templates; keeps the resource manager.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.packs.resources.ResourceManager;

public class StructureManager {
    private final ResourceManager f_74328_;

    public StructureManager(ResourceManager resources) { f_74328_ = resources; }

    public StructureTemplate m_74339_(CompoundTag tag) { return new StructureTemplate(tag); }
}
