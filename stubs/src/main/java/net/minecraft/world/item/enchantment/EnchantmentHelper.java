// Stand-in for Minecraft 1.17.1's EnchantmentHelper (reads a stack's "Enchantments" list).
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static Map<String, Integer> m_44831_(ItemStack stack) {
        Map<String, Integer> levels = new LinkedHashMap<>();
        if (stack.m_41783_() != null) {
            for (Tag t : stack.m_41783_().m_128437_("Enchantments", 10)) levels.put(((CompoundTag) t).m_128461_("id"), ((CompoundTag) t).m_128451_("lvl"));
        }
        return levels;
    }
}
