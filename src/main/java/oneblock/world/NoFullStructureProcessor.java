/*
 * Structure processor that drops a template block whenever the state already in the world at its
 * placed position passes m_60815_, and otherwise keeps it unchanged. INSTANCE can be shared
 * because the processor holds no state.
 */
package oneblock.world;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class NoFullStructureProcessor extends StructureProcessor {

    public static final NoFullStructureProcessor INSTANCE = new NoFullStructureProcessor();

    @Nullable
    @Override
    public StructureTemplate.StructureBlockInfo m_7382_(LevelReader worldReaderIn, BlockPos pos, BlockPos offset, StructureTemplate.StructureBlockInfo rawBlockInfo, StructureTemplate.StructureBlockInfo placedBlockInfo, StructurePlaceSettings placementSettingsIn) {
        // Returning null makes the template skip this block, so the block already in the world
        // stays in place.
        return (worldReaderIn.m_8055_(placedBlockInfo.f_74675_)).m_60815_() ? null : placedBlockInfo;
    }

    @Override
    protected StructureProcessorType<?> m_6953_() {
        return StructureProcessorType.f_74456_;
    }
}
