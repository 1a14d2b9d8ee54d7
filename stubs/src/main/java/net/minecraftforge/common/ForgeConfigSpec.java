// Stand-in for Forge's ForgeConfigSpec (a TOML config spec, loaded and corrected through night-config).
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
    // missing or invalid values are reset to their defaults, then the file is saved with comments
    public void load(Path file) throws IOException {
        Files.createDirectories(file.toAbsolutePath().getParent());
        Config.setInsertionOrderPreserved(true);
        try (var c = CommentedFileConfig.of(file, TomlFormat.instance())) {
            c.load();
            for (ConfigValue<?> v : values) v.load(c);
            c.save();
        }
    }
    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;
        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public Builder comment(String... lines) { comment = String.join("\n", lines); return this; }
        /**
         * The key is ignored here, while Forge stores it for its config screen.
         */
        public Builder translation(String key) { return this; }
        private <V extends ConfigValue<?>> V add(V v, String name) {
            v.path.addAll(path);
            v.path.add(name);
            v.comment = v.min == null ? comment : (comment == null ? "" : comment + "\n") + "Range: " + v.min + " ~ " + v.max;
            comment = null;
            values.add(v);
            return v;
        }
        public <T> ConfigValue<T> define(String name, T def) { return add(new ConfigValue<>(def, null, null), name); }
        public BooleanValue define(String name, boolean def) { return add(new BooleanValue(def), name); }
        public IntValue defineInRange(String name, int def, int min, int max) { return add(new IntValue(def, min, max), name); }
        public DoubleValue defineInRange(String name, double def, double min, double max) { return add(new DoubleValue(def, min, max), name); }
        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) { return Pair.of(consumer.apply(this), new ForgeConfigSpec(values)); }
    }
    public static class ConfigValue<T> implements Supplier<T> {
        final List<String> path = new ArrayList<>();
        final T def, min, max;
        String comment;
        T value;
        ConfigValue(T def, T min, T max) { this.def = value = def; this.min = min; this.max = max; }
        public T get() { return value; }
        @SuppressWarnings("unchecked")
        void load(CommentedConfig c) {
            Object v = c.get(path);
            if (v instanceof Number n && def instanceof Double) v = n.doubleValue();
            if (!def.getClass().isInstance(v) || min != null
                    && (((Comparable<Object>) min).compareTo(v) > 0 || ((Comparable<Object>) max).compareTo(v) < 0)) v = def;
            c.set(path, value = (T) v);
            if (comment != null) c.setComment(path, comment);
        }
    }
    public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(boolean d) { super(d, null, null); } }
    public static class IntValue extends ConfigValue<Integer> { IntValue(int d, int a, int b) { super(d, a, b); } }
    public static class DoubleValue extends ConfigValue<Double> { DoubleValue(double d, double a, double b) { super(d, a, b); } }
}
