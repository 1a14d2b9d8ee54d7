// Stand-in for Minecraft 1.17.1's LongArrayTag.
package net.minecraft.nbt;

public class LongArrayTag extends ArrayTag {
    public LongArrayTag(long[] v) { super(v, "L"); }
    public byte m_7060_() { return 12; }
}
