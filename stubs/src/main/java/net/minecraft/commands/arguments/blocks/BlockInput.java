// Stand-in for Minecraft 1.17.1's BlockInput (a parsed block state argument).
package net.minecraft.commands.arguments.blocks;

import net.minecraft.world.level.block.state.BlockState;

public record BlockInput(BlockState m_114669_) {}
