// Stand-in for Minecraft 1.17.1's NumericTag (base of the number tags, and the byte, short, long and float ones; immutable).
package net.minecraft.nbt;

public class NumericTag implements Tag {
    final Number v;
    NumericTag(Number v) { this.v = v; }
    // ids 1 to 6 are Byte, Short, Integer, Long, Float, Double
    public byte m_7060_() { return (byte) ("BSILFD".indexOf(v.getClass().getSimpleName().charAt(0)) + 1); }
    public boolean equals(Object o) { return o instanceof NumericTag n && v.equals(n.v); }
    public int hashCode() { return v.hashCode(); }
    public String toString() { return v + new String[] {"b", "s", "", "L", "f", "d"}[m_7060_() - 1]; }
}
