// Stand-in for Minecraft 1.17.1's MenuScreens; compile-only, no screens open here.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class MenuScreens {
    /**
     * The body is empty; Minecraft's MenuScreens stores the constructor for the menu type.
     */
    public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<?> type, ScreenConstructor<M, U> c) {}

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
        U m_96214_(T menu, Inventory inv, Component title);
    }
}
