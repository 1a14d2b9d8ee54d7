// Stand-in for Minecraft 1.17.1's Level: blocks, block entities and entities in memory.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.world.*;

public abstract class Level implements LevelReader {
    public final boolean f_46443_ = false;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final Random random = new Random();
    final MinecraftServer server;
    final GameRules rules = new GameRules();
    protected Level(MinecraftServer server) { this.server = server; }
    public MinecraftServer m_142572_() { return server; }
    public boolean m_5776_() { return f_46443_; }
    public Random m_5822_() { return random; }
    public GameRules m_46469_() { return rules; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).isAir(); }
    public boolean m_46749_(BlockPos pos) { return true; }
    public LevelChunk m_46745_(BlockPos pos) { return new LevelChunk(); }
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    /**
     * This always leaves air, unlike Minecraft, which leaves the block's fluid, such as water, in
     * its place.
     */
    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_46597_(pos, Blocks.f_50016_.m_49966_()); }
    public void m_7605_(Entity entity, byte event) {}
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public void m_46717_(BlockPos pos, Block block) {}

    /**
     * The flags are ignored here, while Minecraft uses them to choose neighbor updates and client
     * sync.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (!old.m_60713_(state.m_60734_())) m_46747_(pos);
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        if (state.m_60734_() instanceof EntityBlock block && !blockEntities.containsKey(pos)) attach(pos, block.m_142194_(pos, state));
        state.m_60734_().m_6807_(state, this, pos, old, false);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(this, pos, state, EnumSet.allOf(Direction.class), false));
        return true;
    }

    protected void attach(BlockPos pos, BlockEntity entity) {
        if (entity == null) return;
        entity.m_142339_(this);
        blockEntities.put(pos, entity);
        entity.onLoad();
    }

    public void m_46747_(BlockPos pos) {
        BlockEntity entity = blockEntities.remove(pos);
        if (entity != null) entity.m_7651_();
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        // Only the entity's position is tested against the box here, where Minecraft checks
        // whether its bounding box overlaps it.
        return entities.stream().filter(e -> type.isInstance(e) && box.contains(e.m_20185_(), e.m_20186_(), e.m_20189_())).map(type::cast).toList();
    }

    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        entity.f_19853_ = this;
        return entities.add(entity);
    }
}
