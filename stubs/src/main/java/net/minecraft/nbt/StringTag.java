// Stand-in for Minecraft 1.17.1's StringTag.
package net.minecraft.nbt;

public class StringTag implements Tag {
    public final String v;
    StringTag(String v) { this.v = v; }
    public static StringTag m_129297_(String v) { return new StringTag(v); }
    public byte m_7060_() { return 8; }
    public boolean equals(Object o) { return o instanceof StringTag s && v.equals(s.v); }
    public int hashCode() { return v.hashCode(); }
    public String toString() { return m_129303_(v); }
    public static String m_129303_(String s) {
        String q = s.contains("\"") && !s.contains("'") ? "'" : "\"";
        return q + s.replace("\\", "\\\\").replace(q, "\\" + q) + q;
    }
}
