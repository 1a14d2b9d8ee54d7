// Stand-in for Minecraft 1.17.1's LootContext: the loot tables here use only its random.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootContext {
    final Random random;
    public LootContext(Random random) { this.random = random; }

    public static class Builder {
        Random random;
        public Builder(ServerLevel level) { random = level.m_5822_(); }
        public Builder m_78977_(Random random) { this.random = random; return this; }
        /**
         * Parameters and luck are dropped here, while Minecraft's context keeps them for
         * conditions and functions.
         */
        public <T> Builder m_78972_(LootContextParam<T> param, T value) { return this; }
        public <T> Builder m_78984_(LootContextParam<T> param, T value) { return this; }
        public Builder m_78963_(float luck) { return this; }
        public LootContext m_78975_(LootContextParamSets set) { return new LootContext(random); }
    }
}
