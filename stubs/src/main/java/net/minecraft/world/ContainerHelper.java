// Stand-in for Minecraft 1.17.1's ContainerHelper (slot list helpers and their NBT "Items" list).
package net.minecraft.world;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ContainerHelper {
    public static ItemStack m_18969_(List<ItemStack> items, int slot, int count) {
        return slot >= 0 && slot < items.size() && count > 0 ? items.get(slot).m_41620_(count) : ItemStack.f_41583_;
    }
    public static ItemStack m_18966_(List<ItemStack> items, int slot) {
        return slot >= 0 && slot < items.size() ? items.set(slot, ItemStack.f_41583_) : ItemStack.f_41583_;
    }
    public static CompoundTag m_18973_(CompoundTag tag, List<ItemStack> items) {
        ListTag list = new ListTag();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).m_41619_()) continue;
            CompoundTag item = new CompoundTag();
            item.m_128344_("Slot", (byte) i);
            list.add(items.get(i).m_41739_(item));
        }
        tag.m_128365_("Items", list);
        return tag;
    }
    public static void m_18980_(CompoundTag tag, List<ItemStack> items) {
        for (Tag t : tag.m_128437_("Items", 10)) {
            int slot = ((CompoundTag) t).m_128445_("Slot") & 255;
            if (slot < items.size()) items.set(slot, ItemStack.m_41712_((CompoundTag) t));
        }
    }
}
