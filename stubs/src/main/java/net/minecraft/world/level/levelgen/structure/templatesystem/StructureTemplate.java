// Stand-in for Minecraft 1.17.1's StructureTemplate: size, palette and blocks of a structure NBT, placed with the settings.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraftforge.registries.*;

public class StructureTemplate {
    final BlockPos size;
    final List<StructureBlockInfo> blocks = new ArrayList<>();

    public StructureTemplate(CompoundTag tag) {
        size = pos(tag.m_128437_("size", 3));
        List<BlockState> palette = new ArrayList<>();
        for (Tag t : tag.m_128437_("palette", 10)) {
            CompoundTag c = (CompoundTag) t, props = c.m_128469_("Properties");
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(c.m_128461_("Name")));
            if (block == null) block = Blocks.f_50016_;
            BlockState state = block.m_49966_();
            for (String name : props.m_128431_()) state = with(state, block.getProperty(name), props.m_128461_(name));
            palette.add(state);
        }
        for (Tag t : tag.m_128437_("blocks", 10)) {
            CompoundTag b = (CompoundTag) t;
            blocks.add(new StructureBlockInfo(pos(b.m_128437_("pos", 3)), palette.get(b.m_128451_("state")), b.m_128441_("nbt") ? b.m_128469_("nbt") : null));
        }
    }

    static BlockPos pos(ListTag l) { return new BlockPos((int) l.m_128772_(0), (int) l.m_128772_(1), (int) l.m_128772_(2)); }

    static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, String value) {
        return property == null ? state : property.getValue(value).map(v -> state.m_61124_(property, v)).orElse(state);
    }

    public Vec3i m_163801_() { return size; }

    public boolean m_74536_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, Random random, int flags) {
        // Only blocks are placed here, while Minecraft also places the template's entities unless
        // told to ignore them.
        for (StructureBlockInfo raw : blocks) {
            BlockPos p = raw.f_74675_;
            p = new BlockPos(settings.mirror == Mirror.FRONT_BACK ? -p.m_123341_() : p.m_123341_(), p.m_123342_(), settings.mirror == Mirror.LEFT_RIGHT ? -p.m_123343_() : p.m_123343_());
            StructureBlockInfo info = new StructureBlockInfo(p.m_7954_(settings.rotation).m_141952_(pos), raw.state, raw.nbt == null ? null : raw.nbt.m_6426_());
            for (StructureProcessor processor : settings.processors) if (info != null) info = processor.m_7382_(level, pos, pivot, raw, info, settings);
            if (info == null) continue;
            // The state is placed unmirrored and unrotated here, while Minecraft also mirrors and
            // rotates it, so facing properties turn with the structure.
            level.m_7731_(info.f_74675_, info.state, flags);
            BlockEntity entity = info.nbt == null ? null : level.m_7702_(info.f_74675_);
            if (entity != null) entity.m_142466_(info.nbt);
        }
        // This stub always gives true, while Minecraft returns false when there is nothing to
        // place.
        return true;
    }

    public static class StructureBlockInfo {
        public final BlockPos f_74675_;
        public final BlockState state;
        public final CompoundTag nbt;

        public StructureBlockInfo(BlockPos pos, BlockState state, CompoundTag nbt) {
            this.f_74675_ = pos;
            this.state = state;
            this.nbt = nbt;
        }
    }
}
