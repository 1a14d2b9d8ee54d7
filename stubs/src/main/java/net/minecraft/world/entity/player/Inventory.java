// Stand-in for Minecraft 1.17.1's player Inventory: 36 main slots and the selected hotbar slot.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;
    public int f_35977_;
    public Inventory(Player player) {
        // There are only the 36 main slots, unlike Minecraft's inventory, which also holds four
        // armor slots and the offhand, 41 in all.
        super(36);
        f_35978_ = player;
    }
    public ItemStack m_36056_() { return items.get(f_35977_); }
    public void m_36038_(int slot) { f_35977_ = slot; }
    public int m_36043_(ItemStack stack) { return m_36030_(stack); }
    public void m_36068_() {}
    public void m_150076_(ItemStack stack, boolean update) { m_36054_(stack); }
    public int m_36062_() {
        for (int i = 0; i < items.size(); i++) if (items.get(i).m_41619_()) return i;
        return -1;
    }
    public int m_36030_(ItemStack stack) {
        for (int i = 0; i < items.size(); i++) if (!items.get(i).m_41619_() && ItemStack.m_150942_(items.get(i), stack)) return i;
        return -1;
    }
    public int m_36065_() {
        for (int i = 0; i < 9; i++) if (items.get((f_35977_ + i) % 9).m_41619_()) return (f_35977_ + i) % 9;
        // This falls back straight to the selected slot, where Minecraft first looks for an
        // unenchanted hotbar stack.
        return f_35977_;
    }
    // the selected slot first, then any matching stack with room left
    public int m_36050_(ItemStack stack) {
        for (int i = -1; i < items.size(); i++) {
            ItemStack s = items.get(i < 0 ? f_35977_ : i);
            if (!s.m_41619_() && ItemStack.m_150942_(s, stack) && s.m_41613_() < s.m_41741_()) return i < 0 ? f_35977_ : i;
        }
        return -1;
    }
    public boolean m_36054_(ItemStack stack) {
        while (!stack.m_41619_()) {
            int i = m_36050_(stack);
            if (i < 0) i = m_36062_();
            if (i < 0) return false;
            ItemStack s = items.get(i);
            if (s.m_41619_()) items.set(i, stack.m_41620_(stack.m_41741_()));
            else {
                int n = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
                s.m_41764_(s.m_41613_() + n);
                stack.m_41774_(n);
            }
        }
        return true;
    }
    public ListTag m_36026_(ListTag list) {
        list.addAll(ContainerHelper.m_18973_(new CompoundTag(), items).m_128437_("Items", 10));
        return list;
    }
    public void m_36035_(ListTag list) {
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("Items", list);
        m_6211_();
        ContainerHelper.m_18980_(tag, items);
    }
    public void m_36071_() {
        for (int i = 0; i < items.size(); i++) f_35978_.m_19983_(items.set(i, ItemStack.f_41583_));
    }
}
