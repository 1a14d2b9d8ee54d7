// Stand-in for Minecraft 1.17.1's BlockBehaviour and its Properties (which change nothing here).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.*;

public abstract class BlockBehaviour extends ForgeRegistryEntry<Block> {
    public static class Properties {
        /**
         * Arguments are ignored here and the same object comes back; the game's Properties stores
         * them for the block.
         */
        public static Properties m_60939_(Material material) { return new Properties(); }
        public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }
        public Properties m_60993_() { return this; }
        public Properties m_60918_(SoundType sound) { return this; }
    }
}
