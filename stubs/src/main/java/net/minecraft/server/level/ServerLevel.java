// Stand-in for Minecraft 1.17.1's ServerLevel: ticking, saved data, and saving to SNBT files.
package net.minecraft.server.level;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import com.mojang.brigadier.StringReader;
import net.minecraft.commands.arguments.blocks.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;
import net.minecraft.world.level.storage.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ServerLevel extends Level implements ServerLevelAccessor {
    final DimensionDataStorage storage = new DimensionDataStorage();
    public ServerLevel(MinecraftServer server) { super(server); }
    public DimensionDataStorage m_8895_() { return storage; }
    public StructureManager m_8875_() { return m_142572_().m_129909_(); }
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }
    public int m_141928_() { return 320; }
    public boolean m_46575_(BlockPos pos, Entity entity) { return m_8055_(pos).m_60815_(); }
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }

    public int m_6924_(Heightmap.Types type, int x, int z) {
        // The heightmap type is ignored here, unlike Minecraft: any stored block counts, and an
        // empty column gives 0.
        return blocks.keySet().stream().filter(p -> p.m_123341_() == x && p.m_123343_() == z).mapToInt(p -> p.m_123342_() + 1).reduce(0, Math::max);
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, this));
        for (BlockEntity entity : new ArrayList<>(blockEntities.values())) {
            BlockPos pos = entity.m_58899_();
            BlockState state = m_8055_(pos);
            if (blockEntities.get(pos) == entity && state.m_60734_() instanceof EntityBlock block) {
                BlockEntityTicker ticker = block.m_142354_(this, state, (BlockEntityType) entity.type);
                if (ticker != null) ticker.m_155252_(this, pos, state, entity);
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, this));
    }

    // blocks.snbt: {blocks: [{pos: [I; x, y, z], state: "name[prop=value]", nbt: {...}}]}
    public void save(File dir) throws Exception {
        ListTag list = new ListTag();
        blocks.forEach((pos, state) -> {
            CompoundTag tag = new CompoundTag();
            tag.m_128385_("pos", new int[]{pos.m_123341_(), pos.m_123342_(), pos.m_123343_()});
            tag.m_128359_("state", BlockStateParser.m_116769_(state));
            if (blockEntities.containsKey(pos)) tag.m_128365_("nbt", blockEntities.get(pos).m_6945_(new CompoundTag()));
            list.add(tag);
        });
        CompoundTag root = new CompoundTag();
        root.m_128365_("blocks", list);
        Files.writeString(new File(dir, "blocks.snbt").toPath(), new SnbtPrinterTagVisitor().m_178141_(root));
        storage.save(new File(dir, "data"));
    }

    public void load(File dir) throws Exception {
        File file = new File(dir, "blocks.snbt");
        if (file.exists()) for (Tag t : TagParser.m_129359_(Files.readString(file.toPath())).m_128437_("blocks", 10)) {
            CompoundTag tag = (CompoundTag) t;
            int[] p = tag.m_128465_("pos");
            BlockPos pos = new BlockPos(p[0], p[1], p[2]);
            BlockState state = BlockStateParser.read(new StringReader(tag.m_128461_("state")));
            blocks.put(pos, state);
            if (tag.m_128441_("nbt") && state.m_60734_() instanceof EntityBlock block) {
                BlockEntity entity = block.m_142194_(pos, state);
                entity.m_142466_(tag.m_128469_("nbt"));
                attach(pos, entity);
            }
        }
        storage.load(new File(dir, "data"));
    }
}
