// Stand-in for Minecraft 1.17.1's JigsawReplacementProcessor (no jigsaw blocks here: passes blocks through).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.*;

public class JigsawReplacementProcessor extends StructureProcessor {
    public static final JigsawReplacementProcessor f_74122_ = new JigsawReplacementProcessor();
    public StructureBlockInfo m_7382_(LevelReader level, BlockPos offset, BlockPos pivot, StructureBlockInfo raw, StructureBlockInfo placed, StructurePlaceSettings settings) { return placed; }
    /**
     * This stub gives null, while Minecraft returns the jigsaw replacement processor type.
     */
    protected StructureProcessorType<?> m_6953_() { return null; }
}
