// Stand-in for Minecraft 1.17.1's MenuProvider (makes a menu for a player, with a title).
package net.minecraft.world;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public interface MenuProvider {
    AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player);
    Component m_5446_();
}
