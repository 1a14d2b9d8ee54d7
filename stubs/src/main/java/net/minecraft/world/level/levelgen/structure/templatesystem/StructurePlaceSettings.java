// Stand-in for Minecraft 1.17.1's StructurePlaceSettings: mirror, rotation and processors.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;
import net.minecraft.world.level.block.*;

public class StructurePlaceSettings {
    Mirror mirror = Mirror.NONE;
    Rotation rotation = Rotation.NONE;
    final List<StructureProcessor> processors = new ArrayList<>();
    public StructurePlaceSettings m_74377_(Mirror mirror) { this.mirror = mirror; return this; }
    public StructurePlaceSettings m_74379_(Rotation rotation) { this.rotation = rotation; return this; }
    public StructurePlaceSettings m_74383_(StructureProcessor processor) { processors.add(processor); return this; }
    /**
     * Both flags are discarded here, while Minecraft's settings store them for placement.
     */
    public StructurePlaceSettings m_163782_(boolean knownShape) { return this; }
    public StructurePlaceSettings m_74392_(boolean ignoreEntities) { return this; }
    public Mirror m_74401_() { return mirror; }
    public Rotation m_74404_() { return rotation; }
}
