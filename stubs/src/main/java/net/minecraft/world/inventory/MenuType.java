// Stand-in for Minecraft 1.17.1's MenuType (a registered kind of menu).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraftforge.registries.*;

public class MenuType<T extends AbstractContainerMenu> extends ForgeRegistryEntry<MenuType<?>> {
    public MenuType(MenuSupplier<T> supplier) {}
    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T m_39994_(int id, Inventory inventory);
    }
}
