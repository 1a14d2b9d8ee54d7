// Stand-in for Minecraft 1.17.1's BlockIgnoreProcessor (f_74048_ skips structure voids).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.*;

public class BlockIgnoreProcessor extends StructureProcessor {
    public static final BlockIgnoreProcessor f_74048_ = new BlockIgnoreProcessor();

    public StructureBlockInfo m_7382_(LevelReader level, BlockPos offset, BlockPos pivot, StructureBlockInfo raw, StructureBlockInfo placed, StructurePlaceSettings settings) {
        // The game's processor checks the block against a list of Block objects, not against
        // registry names.
        return "minecraft:structure_void".equals(String.valueOf(placed.state.m_60734_().getRegistryName())) ? null : placed;
    }

    protected StructureProcessorType<?> m_6953_() { return StructureProcessorType.f_74456_; }
}
