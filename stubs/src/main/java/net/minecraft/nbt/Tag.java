// Stand-in for Minecraft 1.17.1's Tag (an NBT element).
package net.minecraft.nbt;

public interface Tag {
    byte m_7060_();
}
