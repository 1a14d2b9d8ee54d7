// Stand-in for Minecraft 1.17.1's AbstractContainerScreen; compile-only, draws nothing.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    public int f_97726_, f_97727_;
    public final T f_97732_;

    public AbstractContainerScreen(T menu, Inventory inv, Component title) {
        super(title);
        f_97732_ = menu;
    }

    protected abstract void m_7286_(PoseStack p, float partialTicks, int x, int y);
    protected void m_7027_(PoseStack p, int x, int y) {}
    protected void m_7025_(PoseStack p, int x, int y) {}
    protected boolean m_6774_(int x, int y, int w, int h, double mouseX, double mouseY) { return false; }
    public int getGuiLeft() { return 0; }
    public int getGuiTop() { return 0; }
    public T m_6262_() { return f_97732_; }
}
