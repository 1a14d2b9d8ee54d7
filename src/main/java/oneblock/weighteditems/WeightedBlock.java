/*
 * Represents a weighted entry whose payload is a block state. That state is either the block's
 * default state or the default with one property set.
 */
package oneblock.weighteditems;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

import oneblock.blocks.tileentities.TileEntityExNihilo;

public class WeightedBlock extends WeightedActivable<BlockState> {

    public WeightedBlock(Block block, int weight) {
        super(block.m_49966_(), weight);
    }

    /**
     * The bounds let value be any subtype of the property's value type, so it can be set on the
     * state without a cast.
     */
    public <T extends Comparable<T>, V extends T> WeightedBlock(Block block, int weight, Property<T> prop, V value) {
        super(block.m_49966_().m_61124_(prop, value), weight);
    }

    @Override
    public void generate(ServerLevel world, BlockPos pos) {
        world.m_46597_(pos, this.getItem());
    }

    @Override
    public String serialize() {
        BlockState state = this.getItem();
        // The output is the registry name, a semicolon and the weight, for example
        // "minecraft:dirt;10". A property set through the second constructor is not written, and
        // itemNBT and toStack drop it as well.
        return state.m_60734_().getRegistryName() + ";" + f_14482_;
    }

    @Override
    public void vgenerate(TileEntityExNihilo tile, ServerLevel world, BlockPos pos, ItemStack item) {
        // The tile's outputs are the list that Block.m_49874_ returns for the state at pos with
        // the given stack.
        tile.setOutputs(Block.m_49874_(this.getItem(), world, pos, null, null, item));
    }

    @Override
    public StringTag itemNBT() {
        return StringTag.m_129297_(this.getItem().m_60734_().getRegistryName().toString());
    }

    @Override
    public String getType() {
        return "block";
    }

    @Override
    public ItemStack toStack(int pCount) {
        // The stack uses only the state's block.
        return new ItemStack(this.getItem().m_60734_(), pCount);
    }
}
