// Stand-in for Minecraft 1.17.1's ByteTag.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
    public ByteTag(byte v) { super(v); }
    public byte m_7060_() { return 1; }
}
