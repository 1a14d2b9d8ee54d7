// Stand-in for Minecraft 1.17.1's ParticleTypes (only the one the mod sends).
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123748_ = new SimpleParticleType();
}
