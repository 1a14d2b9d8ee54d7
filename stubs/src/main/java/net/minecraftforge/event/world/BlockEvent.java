// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.world;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final Level world;
    private final BlockPos pos;
    /**
     * The state is dropped here, while Forge's event keeps it and exposes it.
     */
    public BlockEvent(Level world, BlockPos pos, BlockState state) { this.world = world; this.pos = pos; }
    public Level getWorld() { return world; }
    public BlockPos getPos() { return pos; }
    public static class NeighborNotifyEvent extends BlockEvent {
        private final EnumSet<Direction> sides;
        public NeighborNotifyEvent(Level world, BlockPos pos, BlockState state, EnumSet<Direction> sides, boolean forceRedstoneUpdate) { super(world, pos, state); this.sides = sides; }
        public EnumSet<Direction> getNotifiedSides() { return sides; }
    }
}
