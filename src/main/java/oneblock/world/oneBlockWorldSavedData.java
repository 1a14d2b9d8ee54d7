/*
 * Stores every oneblock of a dimension as world saved data, keyed by position. get fetches or
 * creates the instance through the dimension's data storage, using load for saved NBT and create
 * when nothing is stored. Additions and removals mark the data dirty so m_7176_ later writes one
 * compound per block with its position and mined count. generateBlocks drives each block's
 * generation, reload re-reads phases after content changes, and removeAll clears blocks up to a
 * mined threshold.
 */
package oneblock.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class oneBlockWorldSavedData extends SavedData {

    private static final String DATA_NAME = "oneblock_WorldData";

    private HashMap<BlockPos, oneBlockData> oneBlockFromPositions = new HashMap<>();

    public static oneBlockWorldSavedData create()
    {
        return new oneBlockWorldSavedData();
    }

    public static oneBlockWorldSavedData load(CompoundTag nbt)
    {
        oneBlockWorldSavedData saveddata = create();
        // A tag without "positions" yields empty data.
        if(nbt.m_128441_("positions"))
        {
            // Type 10 selects compound entries; each holds a "pos" array of x, y, z and the
            // "mined" count.
            ListTag positions = nbt.m_128437_("positions",10);
            for (int index = 0; index < positions.size(); ++index) {
                CompoundTag data = positions.m_128728_(index);
                int[] pos = data.m_128465_("pos");
                saveddata.oneBlockFromPositions.put(new BlockPos(pos[0], pos[1], pos[2]), new oneBlockData(data));
            }
        }
        return saveddata;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag compound) {
        ListTag positions = new ListTag();
        for (Map.Entry<BlockPos, oneBlockData> data : oneBlockFromPositions.entrySet()) {
            CompoundTag nbt = new CompoundTag();
            BlockPos pos = data.getKey();
            oneBlockData blockData = data.getValue();

            // The position and writeToNBT's mined count share one compound, matching what load
            // reads back.
            nbt.m_128385_("pos", new int[]{pos.m_123341_(), pos.m_123342_(), pos.m_123343_()});
            positions.add(blockData.writeToNBT(nbt));
        }
        compound.m_128365_("positions", positions);
        return compound;
    }

    /**
     * Restores a block from OBMaker item data and rebuilds its circle around the new position.
     */
    public void addPos(BlockPos pos, CompoundTag nbt, Level world)
    {
        oneBlockData added = new oneBlockData(nbt);
        addPos(pos, added);
        added.createCircle(world, pos);
    }

    public void addPos(BlockPos pos)
    {
        addPos(pos, new oneBlockData());
    }

    private void addPos(BlockPos pos, oneBlockData data)
    {
        this.oneBlockFromPositions.put(pos, data);
        this.m_77762_();
    }

    /**
     * Returns null when nothing is stored at pos, but still marks the data dirty.
     */
    public oneBlockData removePos(BlockPos pos)
    {
        oneBlockData removed = this.oneBlockFromPositions.remove(pos);
        this.m_77762_();
        return removed;
    }

    public oneBlockData getOneBlock(BlockPos pos)
    {
        return oneBlockFromPositions.get(pos);
    }

    /**
     * Removes every block whose count is at most mined, inclusive, so 10 also removes untouched
     * blocks at -1; returns how many were removed.
     */
    public int removeAll(Level world, int mined, boolean create_chest)
    {
        // Positions are collected first because removing from the map while iterating it would
        // throw.
        ArrayList<BlockPos> toRemove = new ArrayList<>();
        oneBlockFromPositions.forEach((pos, oneBlock) -> {
            if (oneBlock.getBlockMined() <= mined) toRemove.add(pos);
        });

        if (create_chest)
        {
            toRemove.forEach(pos -> {
                oneBlockData removed = oneBlockFromPositions.remove(pos);
                ItemStack stack = removed.remove(world, pos);

                // With chests, the area is cleared through remove and a chest at the centre
                // receives the OBMaker item in slot 0.
                world.m_46597_(pos, Blocks.f_50087_.m_49966_());
                ChestBlockEntity tile = (ChestBlockEntity) world.m_7702_(pos);
                tile.m_6836_(0, stack);
            });
        }
        else
        {
            toRemove.forEach(pos -> {
                // Without chests, only the eight circle neighbours are cleared; the centre block
                // stays in the world.
                if (Configs.useCircle)
                {
                    for (int dx = -1; dx <= 1; ++dx)
                    {
                        for (int dz = -1; dz <= 1; ++dz)
                        {
                            if ((dx != 0 || dz != 0))
                            {
                                world.m_7471_(pos.m_142082_(dx, 0, dz), false);
                            }
                        }
                    }
                }
                oneBlockFromPositions.remove(pos);
            });
        }
        this.m_77762_();
        return toRemove.size();
    }

    public void generateBlocks(ServerLevel world) {
        for (Map.Entry<BlockPos, oneBlockData> entry : this.oneBlockFromPositions.entrySet()) {
            // Only positions where world.m_46749_ holds are processed.
            if (world.m_46749_(entry.getKey())) {
                entry.getValue().generateBlock(world, entry.getKey());
            }
        }
    }

    /**
     * Recomputes every block's phase from its count, for use after the phase content changes.
     */
    public void reload() {
        for (Map.Entry<BlockPos, oneBlockData> entry : this.oneBlockFromPositions.entrySet()) {
            entry.getValue().loadType();
        }
    }

    public static oneBlockWorldSavedData get(ServerLevel world) {
        DimensionDataStorage storage = world.m_8895_();
        // Returns the stored instance for DATA_NAME, loading it or creating a fresh one on first
        // access in this dimension.
        return storage.m_164861_(oneBlockWorldSavedData::load, oneBlockWorldSavedData::create, DATA_NAME);
    }
}
