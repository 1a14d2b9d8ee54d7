// Stand-in for Minecraft 1.17.1's block state Property.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public abstract class Property<T extends Comparable<T>> {
    final String name;
    protected Property(String name) { this.name = name; }
    public String getName() { return name; }
    public abstract String getName(T value);
    public abstract Optional<T> getValue(String value);
}
