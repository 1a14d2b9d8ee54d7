// Stand-in for Minecraft 1.17.1's DimensionDataStorage: saved data by name, kept as SNBT files.
package net.minecraft.world.level.storage;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.SnbtPrinterTagVisitor;
import net.minecraft.nbt.TagParser;
import net.minecraft.world.level.saveddata.SavedData;

@SuppressWarnings("unchecked")
public class DimensionDataStorage {
    final Map<String, SavedData> cache = new HashMap<>();
    final Map<String, CompoundTag> loaded = new HashMap<>();

    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, n -> loaded.containsKey(n) ? load.apply(loaded.get(n)) : create.get());
    }

    public void save(File dir) throws IOException {
        dir.mkdirs();
        cache.forEach((name, data) -> loaded.put(name, data.m_7176_(new CompoundTag())));
        for (Map.Entry<String, CompoundTag> e : loaded.entrySet())
            Files.writeString(new File(dir, e.getKey() + ".snbt").toPath(), new SnbtPrinterTagVisitor().m_178141_(e.getValue()));
    }

    public void load(File dir) throws Exception {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".snbt"));
        if (files != null) for (File f : files)
            loaded.put(f.getName().substring(0, f.getName().length() - 5), TagParser.m_129359_(Files.readString(f.toPath())));
    }
}
