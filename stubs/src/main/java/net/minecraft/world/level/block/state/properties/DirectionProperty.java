// Stand-in for Minecraft 1.17.1's DirectionProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import net.minecraft.core.*;

public class DirectionProperty extends Property<Direction> {
    public DirectionProperty(String name) { super(name); }
    public String getName(Direction value) { return value.m_122433_(); }
    /**
     * This stub parses any direction, while Minecraft's checks its allowed values.
     */
    public Optional<Direction> getValue(String value) { return Optional.ofNullable(Direction.byName(value)); }
}
