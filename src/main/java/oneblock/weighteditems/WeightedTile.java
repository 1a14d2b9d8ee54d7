/*
 * Places a block with block entity data from a stored tag: the "oneblock" entry names the block
 * and the whole tag is loaded into the block entity at the target position. The same tag is also
 * written out as text by serialize, returned as NBT by itemNBT and put on a data item by toStack,
 * so one tag feeds every form of the entry.
 */
package oneblock.weighteditems;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.registries.ForgeRegistries;

import oneblock.blocks.tileentities.TileEntityExNihilo;
import oneblock.proxy.CommonProxy;

/**
 * A block with block entity data, such as a chest with its loot table.
 * The tag is the block entity data with the block's id under "oneblock".
 */
public class WeightedTile extends WeightedActivable<CompoundTag> {

    /**
     * The "oneblock" key is filled with the default block's id only when the tag lacks it, so a
     * tag such as {LootTable:"x"} still names a block to place.
     */
    public WeightedTile(CompoundTag nbt, int weight) {
        super(nbt.m_6426_(), weight);
        if (!this.getItem().m_128425_("oneblock", 8)) {
            this.getItem().m_128359_("oneblock", Blocks.f_50087_.getRegistryName().toString());
        }
    }

    @Override
    public void generate(ServerLevel world, BlockPos pos) {
        // The block's default state is placed first, so the block entity exists before the data is
        // loaded into it.
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(this.getItem().m_128461_("oneblock")));
        world.m_46597_(pos, block.m_49966_());
        BlockEntity tile = world.m_7702_(pos);
        // Only a block that carries a block entity gets the data; any other block is placed bare.
        if (tile != null) {
            CompoundTag data = this.getItem().m_6426_();
            // x, y and z are set to the target position before loading, so an entry placed at 300
            // 64 0 reads those coordinates whatever the stored tag held.
            data.m_128405_("x", pos.m_123341_());
            data.m_128405_("y", pos.m_123342_());
            data.m_128405_("z", pos.m_123343_());
            tile.m_142466_(data);
        }
    }

    @Override
    public String serialize() {
        // The text is "tile", the tag's text, ";" and f_14482_, for example
        // tile{LootTable:"minecraft:chests/test",oneblock:"minecraft:chest"};2 in CommandsTest.
        return "tile"+this.getItem().toString()+";"+f_14482_;
    }

    @Override
    public void vgenerate(TileEntityExNihilo tile, ServerLevel world, BlockPos pos, ItemStack item) { }

    @Override
    public CompoundTag itemNBT() {
        return this.getItem();
    }

    @Override
    public String getType() {
        return "tile";
    }

    @Override
    public ItemStack toStack(int pCount) {
        // The stack count carries the weight that fillInventory passes in, and the tag goes on a
        // data item so "/oneblock fill" can read the entry back.
        ItemStack stack = new ItemStack(CommonProxy.dataItem, pCount);
        stack.m_41751_(this.getItem().m_6426_());
        return stack;
    }
}
