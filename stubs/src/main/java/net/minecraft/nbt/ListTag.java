// Stand-in for Minecraft 1.17.1's ListTag (NBT list; its element type is the first element's).
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends AbstractList<Tag> implements Tag {
    final List<Tag> l = new ArrayList<>();
    public Tag get(int i) { return l.get(i); }
    public int size() { return l.size(); }
    public Tag set(int i, Tag t) { return l.set(i, t); }
    public void add(int i, Tag t) { l.add(i, t); }
    public Tag remove(int i) { return l.remove(i); }
    public byte m_7060_() { return 9; }
    public byte m_7264_() { return l.isEmpty() ? 0 : l.get(0).m_7060_(); }
    public CompoundTag m_128728_(int i) { return get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    public double m_128772_(int i) { return get(i) instanceof NumericTag n ? n.v.doubleValue() : 0; }
}
