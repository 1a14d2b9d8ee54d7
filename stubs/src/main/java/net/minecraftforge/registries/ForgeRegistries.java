// Stand-in for Forge's ForgeRegistries (name <-> object maps of the game's registries).
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new Registry<>();
    public static final IForgeRegistry<Item> ITEMS = new Registry<>();
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITIES = new Registry<>();
    public static final IForgeRegistry<MenuType<?>> CONTAINERS = new Registry<>();
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new Registry<>();
    static class Registry<V> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> map = new HashMap<>();
        public void register(V value) { map.put(((ForgeRegistryEntry<?>) value).getRegistryName(), value); }
        /**
         * An unknown key gives null here, while Forge's block and item registries return their
         * default air entry.
         */
        public V getValue(ResourceLocation key) { return map.get(key); }
    }
}
