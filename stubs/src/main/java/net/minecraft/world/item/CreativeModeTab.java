// Stand-in for Minecraft 1.17.1's CreativeModeTab; tabs only matter to clients.
package net.minecraft.world.item;

public class CreativeModeTab {
    public static final CreativeModeTab f_40750_ = new CreativeModeTab(), f_40753_ = new CreativeModeTab();
}
