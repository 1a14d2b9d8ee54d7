// Stand-in for Minecraft 1.17.1's ChestBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class ChestBlock extends BaseEntityBlock {
    public ChestBlock(BlockBehaviour.Properties props) { super(props); }
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new ChestBlockEntity(pos, state); }
}
