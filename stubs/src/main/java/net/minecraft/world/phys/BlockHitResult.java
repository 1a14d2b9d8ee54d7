// Stand-in for Minecraft 1.17.1's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record BlockHitResult(Vec3 location, Direction direction, BlockPos m_82425_, boolean inside) {}
