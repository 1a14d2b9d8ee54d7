// Stand-in for Minecraft 1.17.1's MenuAccess; compile-only.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.*;

public interface MenuAccess<T extends AbstractContainerMenu> {
    T m_6262_();
}
