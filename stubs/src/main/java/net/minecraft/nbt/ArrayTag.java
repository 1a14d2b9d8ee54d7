// Stand-in for Minecraft 1.17.1's CollectionTag of the NBT arrays (byte[], int[], long[]).
package net.minecraft.nbt;

import java.lang.reflect.Array;
import java.util.*;

/**
 * One record stands for all three arrays, told apart by the Java array it holds; Minecraft uses
 * three separate tag classes.
 */
public record ArrayTag(Object v) implements Tag {
    static ArrayTag of(int id, long[] v) {
        if (id == 12) return new ArrayTag(v);
        if (id == 11) return new ArrayTag(Arrays.stream(v).mapToInt(x -> (int) x).toArray());
        byte[] b = new byte[v.length];
        for (int i = 0; i < b.length; i++) b[i] = (byte) v[i];
        return new ArrayTag(b);
    }
    public byte m_7060_() { return (byte) (v instanceof byte[] ? 7 : v instanceof int[] ? 11 : 12); }
    int size() { return Array.getLength(v); }
    NumericTag get(int i) { return new NumericTag((Number) Array.get(v, i)); }
    public boolean equals(Object o) { return o instanceof ArrayTag a && Objects.deepEquals(v, a.v); }
    public int hashCode() { return Arrays.deepHashCode(new Object[] {v}); }
    public String toString() {
        // "byte[]" gives [B;1b,2b]
        StringJoiner j = new StringJoiner(",", "[" + v.getClass().getSimpleName().substring(0, 1).toUpperCase() + ";", "]");
        for (int i = 0; i < size(); i++) j.add(get(i).toString());
        return j.toString();
    }
}
