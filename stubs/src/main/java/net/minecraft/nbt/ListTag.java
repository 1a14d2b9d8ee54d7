// Stand-in for Minecraft 1.17.1's ListTag (NBT list; its element type is the first element's).
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public byte m_7060_() { return 9; }
    public byte m_7264_() { return isEmpty() ? 0 : get(0).m_7060_(); }
    public CompoundTag m_128728_(int i) { return get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    public double m_128772_(int i) { return get(i) instanceof NumericTag n ? n.v.doubleValue() : 0; }
}
