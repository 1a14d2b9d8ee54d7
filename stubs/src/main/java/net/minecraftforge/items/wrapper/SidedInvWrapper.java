// Stand-in for Forge's SidedInvWrapper (an IItemHandler over a WorldlyContainer's slots for one side).
package net.minecraftforge.items.wrapper;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class SidedInvWrapper implements IItemHandler {
    private final WorldlyContainer inv;
    private final Direction side;
    public SidedInvWrapper(WorldlyContainer inv, Direction side) { this.inv = inv; this.side = side; }
    private int slot(int i) { return inv.m_7071_(side)[i]; }
    public int getSlots() { return inv.m_7071_(side).length; }
    public ItemStack getStackInSlot(int i) { return inv.m_8020_(slot(i)); }
    private static ItemStack copy(ItemStack stack, int count) {
        ItemStack c = stack.m_41777_();
        c.m_41764_(count);
        return c;
    }
    public ItemStack insertItem(int i, ItemStack stack, boolean simulate) {
        int s = slot(i);
        if (stack.m_41619_() || !inv.m_7155_(s, stack, side)) return stack;
        ItemStack old = inv.m_8020_(s);
        int have = old.m_41619_() ? 0 : old.m_41613_();
        if (have > 0 && (old.m_41720_() != stack.m_41720_() || !Objects.equals(old.m_41783_(), stack.m_41783_()))) return stack;
        // Only the container's limit caps the count here, while Forge's wrapper also caps by the
        // item's own max stack size.
        int n = Math.min(stack.m_41613_(), inv.m_6893_() - have);
        if (n <= 0) return stack;
        if (!simulate) inv.m_6836_(s, copy(stack, have + n));
        return n == stack.m_41613_() ? ItemStack.f_41583_ : copy(stack, stack.m_41613_() - n);
    }
    public ItemStack extractItem(int i, int amount, boolean simulate) {
        int s = slot(i);
        ItemStack stack = inv.m_8020_(s);
        if (amount <= 0 || stack.m_41619_() || !inv.m_7157_(s, stack, side)) return ItemStack.f_41583_;
        int n = Math.min(amount, stack.m_41613_());
        return simulate ? copy(stack, n) : inv.m_7407_(s, n);
    }
}
