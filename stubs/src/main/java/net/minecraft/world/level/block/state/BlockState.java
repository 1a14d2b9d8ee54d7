// Stand-in for Minecraft 1.17.1's BlockState: a block and its property values.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.commands.arguments.blocks.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

@SuppressWarnings("unchecked")
public class BlockState {
    final Block block;
    final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = Collections.unmodifiableMap(values);
    }

    public Block m_60734_() { return block; }
    public boolean m_60713_(Block other) { return block == other; }
    public boolean isAir() { return block == Blocks.f_50016_; }
    public boolean m_60815_() { return !isAir(); }
    public boolean m_155947_() { return block instanceof EntityBlock; }
    public Map<Property<?>, Comparable<?>> getValues() { return values; }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(this + " has no " + property.getName());
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        // This stub accepts any property and builds a new state, while Minecraft takes states from
        // a precomputed table and rejects properties the block does not define.
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }
    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
    public String toString() { return BlockStateParser.m_116769_(this); }
}
