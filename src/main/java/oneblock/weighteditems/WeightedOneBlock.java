/*
 * Represents a weighted entry that points to another content level by its mined count. generate
 * and vgenerate look that level up in Config.contentByMined and pass the work to a random pick
 * from it.
 */
package oneblock.weighteditems;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

import oneblock.blocks.tileentities.TileEntityExNihilo;
import oneblock.proxy.CommonProxy;
import oneblock.world.BlockContent;
import oneblock.world.Config;

public class WeightedOneBlock extends WeightedActivable<Integer> {

    public WeightedOneBlock(int mined, int weight) {
        super(mined, weight);
    }

    @Override
    public void generate(ServerLevel world, BlockPos pos) {
        // A count with no level does nothing.
        BlockContent level = Config.contentByMined.get(this.getItem());
        if (level != null) level.generateRandom(world, pos);
    }

    @Override
    public String serialize() {
        // For example, mined 200 with weight 3 gives "oneblock:200;3".
        return "oneblock:"+this.getItem()+";"+f_14482_;
    }

    @Override
    public void vgenerate(TileEntityExNihilo tile, ServerLevel world, BlockPos pos, ItemStack item) {
        BlockContent level = Config.contentByMined.get(this.getItem());
        // The pick can itself be a WeightedOneBlock, so the call can pass through several levels.
        if(level != null) level.getRandom().vgenerate(tile, world, pos, item);
    }

    @Override
    public IntTag itemNBT() {
        return IntTag.m_128679_(this.getItem());
    }

    @Override
    public String getType() {
        return "phase";
    }

    @Override
    public ItemStack toStack(int pCount) {
        CompoundTag nbt = new CompoundTag();
        // The mined count is stored under "oblevel" in the data item's tag.
        nbt.m_128405_("oblevel", this.getItem());
        ItemStack stack = new ItemStack(CommonProxy.dataItem, pCount);
        stack.m_41751_(nbt);
        return stack;
    }
}
