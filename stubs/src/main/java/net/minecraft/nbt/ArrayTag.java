// Stand-in for Minecraft 1.17.1's CollectionTag of the NBT arrays (byte[], int[], long[]).
package net.minecraft.nbt;

import java.lang.reflect.Array;
import java.util.*;

public abstract class ArrayTag implements Tag {
    public final Object v;
    final String prefix;
    ArrayTag(Object v, String prefix) {
        this.v = v;
        this.prefix = prefix;
    }
    static ArrayTag of(int id, long[] v) {
        if (id == 12) return new LongArrayTag(v);
        if (id == 11) return new IntArrayTag(Arrays.stream(v).mapToInt(x -> (int) x).toArray());
        byte[] b = new byte[v.length];
        for (int i = 0; i < b.length; i++) b[i] = (byte) v[i];
        return new ByteArrayTag(b);
    }
    public int size() { return Array.getLength(v); }
    public Number get(int i) { return (Number) Array.get(v, i); }
    public boolean equals(Object o) { return o instanceof ArrayTag a && Objects.deepEquals(v, a.v); }
    public int hashCode() { return Arrays.deepHashCode(new Object[] {v}); }
    public String toString() {
        StringJoiner j = new StringJoiner(",", "[" + prefix + ";", "]");
        for (int i = 0; i < size(); i++) j.add(get(i) + prefix.replace("I", "").replace("B", "b"));
        return j.toString();
    }
}
