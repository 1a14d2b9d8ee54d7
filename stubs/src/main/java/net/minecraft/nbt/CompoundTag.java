// Stand-in for Minecraft 1.17.1's CompoundTag (NBT compound, keys kept sorted).
package net.minecraft.nbt;

import java.util.*;

/**
 * Minecraft's CompoundTag keeps its entries in a HashMap, so its iteration and SNBT order differ
 * from this map's.
 */
public class CompoundTag extends TreeMap<String, Tag> implements Tag {
    public byte m_7060_() { return 10; }
    public Set<String> m_128431_() { return keySet(); }
    public Tag m_128423_(String k) { return get(k); }
    public Tag m_128365_(String k, Tag t) { return put(k, t); }
    public void m_128405_(String k, int v) { put(k, IntTag.m_128679_(v)); }
    public void m_128344_(String k, byte v) { put(k, new NumericTag(v)); }
    public void m_128379_(String k, boolean v) { m_128344_(k, (byte) (v ? 1 : 0)); }
    public void m_128359_(String k, String v) { put(k, StringTag.m_129297_(v)); }
    public void m_128385_(String k, int[] v) { put(k, new ArrayTag(v)); }
    public boolean m_128441_(String k) { return containsKey(k); }
    public boolean m_128425_(String k, int type) {
        Tag t = get(k);
        return t != null && (t.m_7060_() == type || type == 99 && t instanceof NumericTag);
    }
    public void m_128473_(String k) { remove(k); }
    Number num(String k) { return get(k) instanceof NumericTag n ? n.v : 0; }
    public int m_128451_(String k) { return num(k).intValue(); }
    public byte m_128445_(String k) { return num(k).byteValue(); }
    public boolean m_128471_(String k) { return m_128445_(k) != 0; }
    public String m_128461_(String k) { return get(k) instanceof StringTag s ? s.v() : ""; }
    public int[] m_128465_(String k) { return get(k) instanceof ArrayTag a && a.v() instanceof int[] i ? i : new int[0]; }
    public CompoundTag m_128469_(String k) { return get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag m_128437_(String k, int type) { return get(k) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type) ? l : new ListTag(); }
    /**
     * Copies by printing SNBT and parsing it back, throwing IllegalStateException on failure;
     * Minecraft copies each entry directly.
     */
    public CompoundTag m_6426_() {
        try {
            return TagParser.m_129359_(toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
    static String key(String k) { return k.matches("[A-Za-z0-9._+-]+") ? k : StringTag.m_129303_(k); }
    public String toString() {
        StringJoiner j = new StringJoiner(",", "{", "}");
        forEach((k, v) -> j.add(key(k) + ":" + v));
        return j.toString();
    }
}
