// Stand-in for Minecraft 1.17.1's StructureProcessorType.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public interface StructureProcessorType<P extends StructureProcessor> {
    StructureProcessorType<BlockIgnoreProcessor> f_74456_ = new StructureProcessorType<>() {};
}
