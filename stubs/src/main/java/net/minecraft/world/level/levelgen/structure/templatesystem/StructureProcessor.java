// Stand-in for Minecraft 1.17.1's StructureProcessor.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.*;

public abstract class StructureProcessor {
    // raw: as in the template; placed: mirrored, rotated and moved (null skips the block)
    public abstract StructureBlockInfo m_7382_(LevelReader level, BlockPos offset, BlockPos pivot, StructureBlockInfo raw, StructureBlockInfo placed, StructurePlaceSettings settings);
    protected abstract StructureProcessorType<?> m_6953_();
}
