// Stand-in for Minecraft 1.17.1's DoubleTag.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
    DoubleTag(double v) { super(v); }
    public static DoubleTag m_128500_(double v) { return new DoubleTag(v); }
}
