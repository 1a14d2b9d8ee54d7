// Stand-in for Minecraft 1.17.1's LongTag.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
    public LongTag(long v) { super(v); }
    public byte m_7060_() { return 4; }
}
