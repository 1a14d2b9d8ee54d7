// Stand-in for Minecraft 1.17.1's ItemOverrides; compile-only.
package net.minecraft.client.renderer.block.model;

public class ItemOverrides {
    public static final ItemOverrides f_111734_ = new ItemOverrides();
}
