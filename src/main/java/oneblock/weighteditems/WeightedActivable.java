/*
 * Serves as the base for weighted random entries, each pairing a payload of type T with a weight
 * kept in the inherited f_14482_ field. Subclasses decide how the payload is placed in the world,
 * fed to an ex nihilo tile, written as a string or NBT tag, and turned into an item stack.
 */
package oneblock.weighteditems;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.WeighedRandom;
import net.minecraft.world.item.ItemStack;

import oneblock.blocks.tileentities.TileEntityExNihilo;

public abstract class WeightedActivable<T> extends WeighedRandom.WeighedRandomItem {
    private final T item;

    public WeightedActivable(T item, int weight) {
        super(weight);
        this.item = item;
    }

    public abstract void generate(ServerLevel world, BlockPos pos);
    public abstract void vgenerate(TileEntityExNihilo tile, ServerLevel world, BlockPos pos, ItemStack item);
    public abstract String serialize();
    public abstract String getType();
    protected abstract Tag itemNBT();

    /**
     * Produces {weight, content}, where content is whatever tag the subclass returns from itemNBT.
     */
    public CompoundTag serializeNBT() {
        CompoundTag itemInfo = new CompoundTag();
        itemInfo.m_128405_("weight", f_14482_);
        itemInfo.m_128365_("content", itemNBT());
        return itemInfo;
    }

    /**
     * Keeps the same content but keys it by a mined count instead of the weight, so mined 500
     * gives {block:500, content:...}.
     */
    public CompoundTag serializeGuaranteedNBT(int mined) {
        CompoundTag itemInfo = new CompoundTag();
        itemInfo.m_128405_("block", mined);
        itemInfo.m_128365_("content", itemNBT());
        return itemInfo;
    }

    public int getWeight() {
        return f_14482_;
    }

    public T getItem() {
        return item;
    }

    public abstract ItemStack toStack(int pCount);
}
