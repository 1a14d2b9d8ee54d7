// Stand-in for Minecraft 1.17.1's ClientboundBlockEntityDataPacket (block entity data for clients).
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;

public class ClientboundBlockEntityDataPacket implements Packet<Object> {
    final CompoundTag tag;
    public ClientboundBlockEntityDataPacket(BlockPos pos, int type, CompoundTag tag) { this.tag = tag; }
    public CompoundTag m_131708_() { return tag; }
}
