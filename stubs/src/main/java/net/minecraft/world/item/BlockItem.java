// Stand-in for Minecraft 1.17.1's BlockItem (the item of a block).
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
    final Block block;
    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }
    public Block m_40614_() { return block; }
    /**
     * Built from the item id; Minecraft asks the block.
     */
    public String m_5524_() { return "block" + super.m_5524_().substring(4); }
}
