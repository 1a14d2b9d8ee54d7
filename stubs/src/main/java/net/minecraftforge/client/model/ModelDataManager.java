// Stand-in for Forge's ModelDataManager; compile-only, no client renders here.
package net.minecraftforge.client.model;

import net.minecraft.world.level.block.entity.*;

public class ModelDataManager {
    /**
     * Does nothing here; Forge queues the entity's model data for refresh.
     */
    public static void requestModelDataRefresh(BlockEntity e) {}
}
