// Stand-in for Minecraft 1.17.1's StructureTemplate: size, palette and blocks of a structure NBT, placed with the settings.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class StructureTemplate {
    final BlockPos size;
    final List<StructureBlockInfo> blocks = new ArrayList<>();

    public StructureTemplate(CompoundTag tag) {
        size = pos(tag.m_128437_("size", 3));
        List<BlockState> palette = new ArrayList<>();
        for (Tag t : tag.m_128437_("palette", 10)) palette.add(state((CompoundTag) t));
        for (Tag t : tag.m_128437_("blocks", 10)) {
            CompoundTag b = (CompoundTag) t;
            blocks.add(new StructureBlockInfo(pos(b.m_128437_("pos", 3)), palette.get(b.m_128451_("state")), b.m_128441_("nbt") ? b.m_128469_("nbt") : null));
        }
    }

    static BlockPos pos(ListTag list) { return new BlockPos((int) list.m_128772_(0), (int) list.m_128772_(1), (int) list.m_128772_(2)); }

    static BlockState state(CompoundTag tag) {
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.m_128461_("Name")));
        BlockState state = (block == null ? Blocks.f_50016_ : block).m_49966_();
        CompoundTag props = tag.m_128469_("Properties");
        for (String name : props.m_128431_()) {
            Property<?> property = state.m_60734_().getProperty(name);
            if (property != null) state = with(state, property, props.m_128461_(name));
        }
        return state;
    }

    static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, String value) {
        return property.getValue(value).map(v -> state.m_61124_(property, v)).orElse(state);
    }

    public Vec3i m_163801_() { return size; }

    public boolean m_74536_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, Random random, int flags) {
        for (StructureBlockInfo raw : blocks) {
            BlockPos p = raw.pos;
            if (settings.mirror == Mirror.LEFT_RIGHT) p = new BlockPos(p.m_123341_(), p.m_123342_(), -p.m_123343_());
            else if (settings.mirror == Mirror.FRONT_BACK) p = new BlockPos(-p.m_123341_(), p.m_123342_(), p.m_123343_());
            StructureBlockInfo info = new StructureBlockInfo(p.m_7954_(settings.rotation).m_141952_(pos), raw.state, raw.nbt == null ? null : raw.nbt.m_6426_());
            for (StructureProcessor processor : settings.processors)
                if (info != null) info = processor.m_7382_(level, pos, pivot, raw, info, settings);
            if (info == null) continue;
            level.m_7731_(info.pos, info.state, flags);
            BlockEntity entity = info.nbt == null ? null : level.m_7702_(info.pos);
            if (entity != null) entity.m_142466_(info.nbt);
        }
        return true;
    }

    public static class StructureBlockInfo {
        public final BlockPos pos;
        public final BlockState state;
        public final CompoundTag nbt;

        public StructureBlockInfo(BlockPos pos, BlockState state, CompoundTag nbt) {
            this.pos = pos;
            this.state = state;
            this.nbt = nbt;
        }
    }
}
