// Stand-in for Minecraft 1.17.1's JigsawReplacementProcessor (there are no jigsaw blocks here: passes blocks through).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;

public class JigsawReplacementProcessor extends StructureProcessor {
    public static final JigsawReplacementProcessor f_74122_ = new JigsawReplacementProcessor();

    public StructureTemplate.StructureBlockInfo m_7382_(LevelReader level, BlockPos offset, BlockPos pivot, StructureTemplate.StructureBlockInfo raw, StructureTemplate.StructureBlockInfo placed, StructurePlaceSettings settings) {
        return placed;
    }

    protected StructureProcessorType<?> m_6953_() { return null; }
}
