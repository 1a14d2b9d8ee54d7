// Stand-in for Minecraft 1.17.1's EnchantedBookItem (keeps its enchantments in "StoredEnchantments").
package net.minecraft.world.item;

import net.minecraft.nbt.*;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties properties) { super(properties); }
    public static ListTag m_41163_(ItemStack stack) {
        return stack.m_41783_() != null ? stack.m_41783_().m_128437_("StoredEnchantments", 10) : new ListTag();
    }
}
