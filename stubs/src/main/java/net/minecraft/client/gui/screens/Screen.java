// Stand-in for Minecraft 1.17.1's Screen (with GuiComponent's blit and Forge's tooltip); compile-only, draws nothing.
package net.minecraft.client.gui.screens;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;

public abstract class Screen {
    public Font f_96547_;

    protected Screen(Component title) {}

    public void m_6305_(PoseStack p, int x, int y, float partialTicks) {}
    public void m_7333_(PoseStack p) {}
    public void m_93228_(PoseStack p, int x, int y, int u, int v, int w, int h) {}
    public void renderComponentToolTip(PoseStack p, List<? extends FormattedText> lines, int x, int y, Font font) {}
}
