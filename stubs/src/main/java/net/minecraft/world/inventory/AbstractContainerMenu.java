// Stand-in for Minecraft 1.17.1's AbstractContainerMenu (the slots of an open menu and shift-click moves).
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    protected AbstractContainerMenu(MenuType<?> type, int id) {}
    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
    /**
     * Data slots are not registered, because there are no clients to sync.
     */
    protected void m_38884_(ContainerData data) {}
    public abstract ItemStack m_7648_(Player player, int index);
    public abstract boolean m_6875_(Player player);
    public void m_6877_(Player player) {}
    protected static void m_38886_(ContainerData data, int size) {
        if (data.m_6499_() < size) throw new IllegalArgumentException("container data too small");
    }
    // tops up matching stacks, then fills empty slots, in [from, to) (backwards if reverse)
    protected boolean m_38903_(ItemStack stack, int from, int to, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < to - from && !stack.m_41619_(); k++) {
                Slot slot = f_38839_.get(reverse ? to - 1 - k : from + k);
                ItemStack in = slot.m_7993_();
                if (!slot.m_5857_(stack)) continue;
                if (pass == 0 && !in.m_41619_() && ItemStack.m_150942_(in, stack)) {
                    int n = Math.min(stack.m_41613_(), slot.m_5866_(in) - in.m_41613_());
                    if (n <= 0) continue;
                    in.m_41764_(in.m_41613_() + n);
                    stack.m_41774_(n);
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && in.m_41619_()) {
                    // The real menu fills only one empty slot and stops, but this keeps filling
                    // empty slots while any of the stack is left.
                    slot.m_5852_(stack.m_41620_(slot.m_5866_(stack)));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
