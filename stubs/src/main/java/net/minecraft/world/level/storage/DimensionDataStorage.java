// Stand-in for Minecraft 1.17.1's DimensionDataStorage: saved data by name, kept in <name>.snbt files.
package net.minecraft.world.level.storage;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

@SuppressWarnings("unchecked")
public class DimensionDataStorage {
    final Map<String, SavedData> cache = new HashMap<>();
    final Map<String, CompoundTag> loaded = new HashMap<>();

    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, n -> loaded.containsKey(n) ? load.apply(loaded.get(n)) : create.get());
    }

    public void save(File dir) throws Exception {
        dir.mkdirs();
        cache.forEach((name, data) -> loaded.put(name, data.m_7176_(new CompoundTag())));
        // This stub writes SNBT text, while Minecraft writes compressed NBT .dat files.
        for (String name : loaded.keySet()) Files.writeString(new File(dir, name + ".snbt").toPath(), new SnbtPrinterTagVisitor().m_178141_(loaded.get(name)));
    }

    public void load(File dir) throws Exception {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".snbt"));
        for (File f : files == null ? new File[0] : files)
            loaded.put(f.getName().replace(".snbt", ""), TagParser.m_129359_(Files.readString(f.toPath())));
    }
}
