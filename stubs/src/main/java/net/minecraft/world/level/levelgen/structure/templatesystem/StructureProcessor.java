// Stand-in for Minecraft 1.17.1's StructureProcessor.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;

public abstract class StructureProcessor {
    // offset: where the structure goes; raw: the block as in the template; placed: moved, mirrored and rotated
    public abstract StructureTemplate.StructureBlockInfo m_7382_(LevelReader level, BlockPos offset, BlockPos pivot, StructureTemplate.StructureBlockInfo raw, StructureTemplate.StructureBlockInfo placed, StructurePlaceSettings settings);

    protected abstract StructureProcessorType<?> m_6953_();
}
