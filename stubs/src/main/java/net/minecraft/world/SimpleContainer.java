// Stand-in for Minecraft 1.17.1's SimpleContainer (a fixed number of slots in a list).
package net.minecraft.world;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
    public final List<ItemStack> items;
    public SimpleContainer(int size) { items = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_)); }
    public int m_6643_() { return items.size(); }
    public boolean m_7983_() { return items.stream().allMatch(ItemStack::m_41619_); }
    public ItemStack m_8020_(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_; }
    public ItemStack m_7407_(int slot, int count) { return ContainerHelper.m_18969_(items, slot, count); }
    public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(items, slot); }
    /**
     * The stack is stored as given here, unlike Minecraft, which caps its count at the container's
     * limit and marks the container changed.
     */
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
    public void m_6596_() {}
    public boolean m_6542_(Player player) { return true; }
    public void m_6211_() { Collections.fill(items, ItemStack.f_41583_); }
}
