// Stand-in for Minecraft 1.17.1's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

public class Item extends ForgeRegistryEntry<Item> implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public Item(Properties properties) {}
    public Item m_5456_() { return this; }
    /**
     * Only ':' becomes '.' here, unlike Minecraft, which also turns '/' in the path into '.'.
     */
    public String m_5524_() { return "item." + String.valueOf(getRegistryName()).replace(':', '.'); }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public static class Properties {
        public Properties m_41491_(CreativeModeTab tab) { return this; }
        public Properties m_41487_(int maxStackSize) { return this; }
    }
}
