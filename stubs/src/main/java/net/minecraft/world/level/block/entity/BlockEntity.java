// Stand-in for Minecraft 1.17.1's BlockEntity (with Forge's additions).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;

public class BlockEntity extends CapabilityProvider<BlockEntity> {
    public final BlockEntityType<?> type;
    protected final BlockPos f_58858_;
    protected Level f_58857_;
    final BlockState state;
    boolean removed;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.state = state;
        gatherCapabilities(BlockEntity.class);
    }

    public Level m_58904_() { return f_58857_; }
    public void m_142339_(Level level) { f_58857_ = level; }
    public boolean m_58898_() { return f_58857_ != null; }
    public BlockPos m_58899_() { return f_58858_; }
    public BlockState m_58900_() { return state; }
    public boolean m_58901_() { return removed; }
    public void m_7651_() { removed = true; }
    public void m_6596_() {}
    public void onLoad() {}
    /**
     * This stub reads nothing, though Forge's base block entity restores its capability data from
     * the tag.
     */
    public void m_142466_(CompoundTag tag) {}

    public CompoundTag m_6945_(CompoundTag tag) {
        // Capability data is not written here, unlike Forge's block entity, which saves it into
        // the tag.
        tag.m_128359_("id", String.valueOf(type.getRegistryName()));
        tag.m_128405_("x", f_58858_.m_123341_());
        tag.m_128405_("y", f_58858_.m_123342_());
        tag.m_128405_("z", f_58858_.m_123343_());
        return tag;
    }

    public CompoundTag m_5995_() { return m_6945_(new CompoundTag()); }
    public ClientboundBlockEntityDataPacket m_7033_() { return null; }
    public void handleUpdateTag(CompoundTag tag) { m_142466_(tag); }
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket packet) {}
}
