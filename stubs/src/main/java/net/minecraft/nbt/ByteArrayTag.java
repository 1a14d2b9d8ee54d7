// Stand-in for Minecraft 1.17.1's ByteArrayTag.
package net.minecraft.nbt;

public class ByteArrayTag extends ArrayTag {
    public ByteArrayTag(byte[] v) { super(v, "B"); }
    public byte m_7060_() { return 7; }
}
