// Stand-in for Minecraft 1.17.1's Items: the vanilla items the mod names (block items come from Blocks).
package net.minecraft.world.item;

import net.minecraftforge.registries.*;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42690_ = register("enchanted_book", new EnchantedBookItem(new Item.Properties()));
    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft", name));
        return item;
    }
}
