// Stand-in for Minecraft 1.17.1's IntTag.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
    IntTag(int v) { super(v); }
    public static IntTag m_128679_(int v) { return new IntTag(v); }
}
