// Stand-in for Minecraft 1.17.1's WeighedRandom (only its weighted item base).
package net.minecraft.util;

public class WeighedRandom {
    public static class WeighedRandomItem {
        protected final int f_14482_;
        public WeighedRandomItem(int weight) { f_14482_ = weight; }
    }
}
