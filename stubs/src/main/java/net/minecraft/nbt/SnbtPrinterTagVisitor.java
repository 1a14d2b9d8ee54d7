// Stand-in for Minecraft 1.17.1's SnbtPrinterTagVisitor (indented SNBT that TagParser reads back).
package net.minecraft.nbt;

import java.util.StringJoiner;

public class SnbtPrinterTagVisitor {
    public String m_178141_(Tag t) { return print(t, ""); }
    String print(Tag t, String in) {
        String n = in + "    ";
        if (t instanceof CompoundTag c && !c.isEmpty()) {
            StringJoiner j = new StringJoiner(",\n", "{\n", "\n" + in + "}");
            // Keys follow the tag's own iteration order; Minecraft's printer sorts them.
            c.forEach((k, v) -> j.add(n + CompoundTag.key(k) + ": " + print(v, n)));
            return j.toString();
        }
        if (t instanceof ListTag l && (l.m_7264_() == 9 || l.m_7264_() == 10)) {
            StringJoiner j = new StringJoiner(",\n", "[\n", "\n" + in + "]");
            l.forEach(v -> j.add(n + print(v, n)));
            return j.toString();
        }
        return t.toString();
    }
}
