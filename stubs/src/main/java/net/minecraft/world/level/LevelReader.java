// Stand-in for Minecraft 1.17.1's LevelReader.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelReader {
    BlockState m_8055_(BlockPos pos);
    BlockEntity m_7702_(BlockPos pos);
}
