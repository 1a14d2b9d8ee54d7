// Stand-in for Minecraft 1.17.1's StructureManager.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.nbt.*;
import net.minecraft.server.packs.resources.*;

public class StructureManager {
    private final ResourceManager f_74328_;
    public StructureManager(ResourceManager resources) { f_74328_ = resources; }
    public StructureTemplate m_74339_(CompoundTag tag) { return new StructureTemplate(tag); }
}
