// Stand-in for Minecraft 1.17.1's Slot (one slot of a Container shown in a menu).
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class Slot {
    public final Container container;
    public final int index;
    /**
     * x and y are dropped; Minecraft's Slot keeps them.
     */
    public Slot(Container container, int index, int x, int y) { this.container = container; this.index = index; }
    public boolean m_5857_(ItemStack stack) { return true; }
    public boolean m_8010_(Player player) { return true; }
    public ItemStack m_7993_() { return container.m_8020_(index); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public int m_5866_(ItemStack stack) { return Math.min(container.m_6893_(), stack.m_41741_()); }
    public void m_6654_() { container.m_6596_(); }
    public void m_5852_(ItemStack stack) { container.m_6836_(index, stack); m_6654_(); }
}
