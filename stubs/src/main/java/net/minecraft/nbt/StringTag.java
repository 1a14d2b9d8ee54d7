// Stand-in for Minecraft 1.17.1's StringTag.
package net.minecraft.nbt;

public record StringTag(String v) implements Tag {
    public static StringTag m_129297_(String v) { return new StringTag(v); }
    public byte m_7060_() { return 8; }
    public String toString() { return m_129303_(v); }
    public static String m_129303_(String s) {
        String q = s.contains("\"") && !s.contains("'") ? "'" : "\"";
        return q + s.replace("\\", "\\\\").replace(q, "\\" + q) + q;
    }
}
