// Stand-in for Minecraft 1.17.1's NbtIo (gzipped binary NBT).
package net.minecraft.nbt;

import java.io.*;
import java.util.zip.*;

public class NbtIo {
    public static CompoundTag m_128939_(InputStream in) throws IOException {
        try (DataInputStream d = new DataInputStream(new GZIPInputStream(in))) {
            // The root type byte and name are skipped unchecked; Minecraft rejects a root that is
            // not a compound with an IOException.
            d.readByte();
            d.readUTF();
            return (CompoundTag) read(10, d);
        }
    }
    public static void m_128944_(CompoundTag t, OutputStream out) throws IOException {
        try (DataOutputStream d = new DataOutputStream(new GZIPOutputStream(out))) {
            d.writeByte(10);
            d.writeUTF("");
            write(t, d);
        }
    }
    static Tag read(int id, DataInputStream d) throws IOException {
        int t, n;
        switch (id) {
            case 1: return new NumericTag(d.readByte());
            case 2: return new NumericTag(d.readShort());
            case 3: return IntTag.m_128679_(d.readInt());
            case 4: return new NumericTag(d.readLong());
            case 5: return new NumericTag(d.readFloat());
            case 6: return DoubleTag.m_128500_(d.readDouble());
            case 8: return StringTag.m_129297_(d.readUTF());
            case 9: ListTag l = new ListTag();
                t = d.readByte();
                for (n = d.readInt(); n > 0; n--) l.add(read(t, d));
                return l;
            case 10: CompoundTag c = new CompoundTag();
                while ((t = d.readByte()) != 0) c.put(d.readUTF(), read(t, d));
                return c;
            case 7, 11, 12: long[] g = new long[d.readInt()];
                for (n = 0; n < g.length; n++) g[n] = id == 7 ? d.readByte() : id == 11 ? d.readInt() : d.readLong();
                return ArrayTag.of(id, g);
        }
        throw new IOException("Bad NBT tag type " + id);
    }
    static void write(Tag t, DataOutputStream d) throws IOException {
        if (t instanceof NumericTag n) {
            switch (t.m_7060_()) {
                case 1 -> d.writeByte(n.v.intValue());
                case 2 -> d.writeShort(n.v.intValue());
                case 3 -> d.writeInt(n.v.intValue());
                case 4 -> d.writeLong(n.v.longValue());
                case 5 -> d.writeFloat(n.v.floatValue());
                default -> d.writeDouble(n.v.doubleValue());
            }
        } else if (t instanceof ArrayTag a) {
            d.writeInt(a.size());
            for (int i = 0; i < a.size(); i++) write(a.get(i), d);
        } else if (t instanceof StringTag s) d.writeUTF(s.v());
        else if (t instanceof ListTag l) {
            d.writeByte(l.m_7264_());
            d.writeInt(l.size());
            for (Tag e : l) write(e, d);
        } else if (t instanceof CompoundTag c) {
            for (var e : c.entrySet()) {
                d.writeByte(e.getValue().m_7060_());
                d.writeUTF(e.getKey());
                write(e.getValue(), d);
            }
            d.writeByte(0);
        }
    }
}
