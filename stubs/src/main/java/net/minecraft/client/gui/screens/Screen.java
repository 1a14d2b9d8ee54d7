// Stand-in for Minecraft 1.17.1's Screen (with GuiComponent's blit and Forge's tooltip); compile-only, draws nothing.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
    public Font f_96547_;
    protected Screen(Component title) {}
    public void m_6305_(PoseStack p, int x, int y, float t) {}
    public void m_7333_(PoseStack p) {}
    public void m_93228_(PoseStack p, int x, int y, int u, int v, int w, int h) {}
    public void renderComponentToolTip(PoseStack p, List<? extends FormattedText> lines, int x, int y, Font f) {}
}
