// Stand-in for Minecraft 1.17.1's BlockEntityType (blocks make their entities here, so it holds nothing).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;

public class BlockEntityType<T extends BlockEntity> extends ForgeRegistryEntry<BlockEntityType<?>> {
    public static final BlockEntityType<ChestBlockEntity> f_58918_ = new BlockEntityType<>();
    static { f_58918_.setRegistryName("minecraft", "chest"); }

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T m_155267_(BlockPos pos, BlockState state);
    }

    public static class Builder<T extends BlockEntity> {
        /**
         * The factory and the blocks are ignored here, while Minecraft's builder keeps them to
         * create entities and check valid blocks.
         */
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) { return new Builder<>(); }
        public BlockEntityType<T> m_58966_(Object dataType) { return new BlockEntityType<>(); }
    }
}
