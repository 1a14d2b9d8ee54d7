// Stand-in for Minecraft 1.17.1's IntArrayTag.
package net.minecraft.nbt;

public class IntArrayTag extends ArrayTag {
    public IntArrayTag(int[] v) { super(v, "I"); }
    public byte m_7060_() { return 11; }
}
