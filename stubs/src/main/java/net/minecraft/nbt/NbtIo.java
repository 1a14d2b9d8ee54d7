// Stand-in for Minecraft 1.17.1's NbtIo (gzipped binary NBT).
package net.minecraft.nbt;

import java.io.*;
import java.util.zip.*;

public class NbtIo {
    public static CompoundTag m_128939_(InputStream in) throws IOException {
        try (DataInputStream d = new DataInputStream(new GZIPInputStream(in))) {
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
            case 1: return new ByteTag(d.readByte());
            case 2: return new ShortTag(d.readShort());
            case 3: return IntTag.m_128679_(d.readInt());
            case 4: return new LongTag(d.readLong());
            case 5: return new FloatTag(d.readFloat());
            case 6: return new DoubleTag(d.readDouble());
            case 8: return StringTag.m_129297_(d.readUTF());
            case 9: ListTag l = new ListTag();
                t = d.readByte();
                for (n = d.readInt(); n > 0; n--) l.add(read(t, d));
                return l;
            case 10: CompoundTag c = new CompoundTag();
                while ((t = d.readByte()) != 0) c.m.put(d.readUTF(), read(t, d));
                return c;
            case 7, 11, 12: long[] g = new long[d.readInt()];
                for (n = 0; n < g.length; n++) g[n] = id == 7 ? d.readByte() : id == 11 ? d.readInt() : d.readLong();
                return ArrayTag.of(id, g);
        }
        throw new IOException("Bad NBT tag type " + id);
    }
    static void write(Tag t, DataOutputStream d) throws IOException {
        int id = t.m_7060_();
        if (t instanceof NumericTag n) {
            Number v = n.v;
            switch (id) {
                case 1 -> d.writeByte(v.intValue());
                case 2 -> d.writeShort(v.intValue());
                case 3 -> d.writeInt(v.intValue());
                case 4 -> d.writeLong(v.longValue());
                case 5 -> d.writeFloat(v.floatValue());
                default -> d.writeDouble(v.doubleValue());
            }
        } else if (t instanceof ArrayTag a) {
            d.writeInt(a.size());
            for (int i = 0; i < a.size(); i++) {
                if (id == 7) d.writeByte(a.get(i).intValue());
                else if (id == 11) d.writeInt(a.get(i).intValue());
                else d.writeLong(a.get(i).longValue());
            }
        } else if (t instanceof StringTag s) d.writeUTF(s.v);
        else if (t instanceof ListTag l) {
            d.writeByte(l.m_7264_());
            d.writeInt(l.size());
            for (Tag e : l) write(e, d);
        } else if (t instanceof CompoundTag c) {
            for (var e : c.m.entrySet()) {
                d.writeByte(e.getValue().m_7060_());
                d.writeUTF(e.getKey());
                write(e.getValue(), d);
            }
            d.writeByte(0);
        }
    }
}
