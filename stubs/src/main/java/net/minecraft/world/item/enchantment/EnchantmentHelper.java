// Stand-in for Minecraft 1.17.1's EnchantmentHelper (reads a stack's "Enchantments" list).
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class EnchantmentHelper {
    public static Map<String, Integer> m_44831_(ItemStack stack) {
        Map<String, Integer> levels = new LinkedHashMap<>();
        CompoundTag tag = stack.m_41783_();
        // Enchanted books' StoredEnchantments are not read here, unlike Minecraft.
        if (tag != null) for (Tag t : tag.m_128437_("Enchantments", 10)) levels.put(((CompoundTag) t).m_128461_("id"), ((CompoundTag) t).m_128451_("lvl"));
        return levels;
    }
}
