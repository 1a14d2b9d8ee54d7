// Stand-in for Minecraft 1.17.1's NumericTag (base of the number tags; immutable).
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
    public final Number v;
    NumericTag(Number v) { this.v = v; }
    public boolean equals(Object o) { return o != null && o.getClass() == getClass() && v.equals(((NumericTag) o).v); }
    public int hashCode() { return v.hashCode(); }
    public String toString() { return v + new String[] {"b", "s", "", "L", "f", "d"}[m_7060_() - 1]; }
}
