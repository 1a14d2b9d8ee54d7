// Stand-in for Minecraft 1.17.1's BaseEntityBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public abstract class BaseEntityBlock extends Block implements EntityBlock {
    protected BaseEntityBlock(BlockBehaviour.Properties props) { super(props); }

    @SuppressWarnings("unchecked")
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> m_152132_(BlockEntityType<A> type, BlockEntityType<E> wanted, BlockEntityTicker<? super E> ticker) {
        return wanted == type ? (BlockEntityTicker<A>) ticker : null;
    }
}
