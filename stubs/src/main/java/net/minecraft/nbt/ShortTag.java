// Stand-in for Minecraft 1.17.1's ShortTag.
package net.minecraft.nbt;

public class ShortTag extends NumericTag {
    public ShortTag(short v) { super(v); }
    public byte m_7060_() { return 2; }
}
