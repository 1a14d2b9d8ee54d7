// Stand-in for Minecraft 1.17.1's LevelReader.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public interface LevelReader {
    BlockState m_8055_(BlockPos pos);
    BlockEntity m_7702_(BlockPos pos);
}
