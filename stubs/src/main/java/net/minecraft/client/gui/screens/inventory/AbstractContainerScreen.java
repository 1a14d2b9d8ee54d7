// Stand-in for Minecraft 1.17.1's AbstractContainerScreen; compile-only, draws nothing.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    public int f_97726_, f_97727_;
    public T f_97732_;
    public AbstractContainerScreen(T menu, Inventory inv, Component title) { super(title); }
    protected abstract void m_7286_(PoseStack p, float t, int x, int y);
    protected void m_7027_(PoseStack p, int x, int y) {}
    protected void m_7025_(PoseStack p, int x, int y) {}
    /**
     * Always false here, and the gui left and top below are fixed at 0; Minecraft computes both.
     */
    protected boolean m_6774_(int x, int y, int w, int h, double mx, double my) { return false; }
    public int getGuiLeft() { return 0; }
    public int getGuiTop() { return 0; }
    public T m_6262_() { return f_97732_; }
}
