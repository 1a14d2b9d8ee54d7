// Stand-in for Minecraft 1.17.1's FloatTag.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
    public FloatTag(float v) { super(v); }
    public byte m_7060_() { return 5; }
}
