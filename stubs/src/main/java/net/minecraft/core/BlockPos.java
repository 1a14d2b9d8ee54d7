// Stand-in for Minecraft 1.17.1's BlockPos (immutable).
package net.minecraft.core;

import java.util.stream.*;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public BlockPos(Vec3i v) { this(v.x, v.y, v.z); }
    public BlockPos m_142082_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos m_142300_(Direction d) { return m_142082_(d.x, d.y, d.z); }
    public BlockPos m_141952_(Vec3i v) { return m_142082_(v.x, v.y, v.z); }
    public BlockPos m_7954_(Rotation r) {
        return switch (r) {
            case CLOCKWISE_90 -> new BlockPos(-z, y, x);
            case CLOCKWISE_180 -> new BlockPos(-x, y, -z);
            case COUNTERCLOCKWISE_90 -> new BlockPos(z, y, -x);
            default -> this;
        };
    }
    /**
     * Each position is a new BlockPos with z varying fastest; Minecraft's stream reuses one
     * mutable position and steps x fastest.
     */
    public static Stream<BlockPos> m_121919_(BoundingBox b) {
        return IntStream.rangeClosed(b.m_162395_(), b.m_162399_()).boxed().flatMap(x -> IntStream.rangeClosed(b.m_162396_(), b.m_162400_()).boxed()
                .flatMap(y -> IntStream.rangeClosed(b.m_162398_(), b.m_162401_()).mapToObj(z -> new BlockPos(x, y, z))));
    }
}
