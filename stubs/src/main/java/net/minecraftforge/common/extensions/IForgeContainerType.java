// Stand-in for Forge's IForgeContainerType (menu types built from an IContainerFactory).
package net.minecraftforge.common.extensions;

import net.minecraft.world.inventory.*;
import net.minecraftforge.network.IContainerFactory;

public interface IForgeContainerType {
    static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) {
        return new MenuType<T>((id, inv) -> factory.create(id, inv, null));
    }
}
