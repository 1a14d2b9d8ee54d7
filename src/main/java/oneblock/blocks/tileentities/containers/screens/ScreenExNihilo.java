/*
 * Draws the Ex Nihilo interface on the client. It shows a 10 by 10 indicator whose texture row
 * depends on whether the menu reports enough energy. When the mouse hovers over the indicator, it
 * lists energy, max energy and consumption, with a red warning first when energy is too low. Each
 * frame the render method saves the availability flag first, so the background and the tooltip use
 * the same value.
 */
package oneblock.blocks.tileentities.containers.screens;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.BaseComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import oneblock.blocks.tileentities.containers.ContainerExNihilo;

//class for GUI screen for the Ex Nihilo block entity interface
@OnlyIn(Dist.CLIENT)
public class ScreenExNihilo extends AbstractContainerScreen<ContainerExNihilo> implements MenuAccess<ContainerExNihilo> {

    private static final ResourceLocation NIHILO_GUI_TEXTURE = new ResourceLocation("oneblock", "textures/gui/container/ex_nihilo_gui.png");
    /**
     * Set at the start of each render call, so both draw steps in one frame see the same state.
     */
    private boolean current_available;

    public ScreenExNihilo(ContainerExNihilo screenContainer, Inventory inv, Component titleIn) {
        super(screenContainer, inv, titleIn);

    }


    @Override
    protected void m_7286_(PoseStack matrixStack, float partialTicks, int x, int y) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, NIHILO_GUI_TEXTURE);
        int left = this.getGuiLeft();
        int top = this.getGuiTop();
        this.m_93228_(matrixStack, left, top, 0, 0, this.f_97726_, this.f_97727_);
        // Both icons come from texture column 176: v 9 when available and v 0 when not.
        if (current_available) {
            this.m_93228_(matrixStack, left + 161, top + 5, 176, 9, 10, 10);
        } else this.m_93228_(matrixStack, left + 161, top + 5, 176, 0, 10, 10);
    }

    @Override
    protected void m_7027_(PoseStack matrixStack, int x, int y) {
        super.m_7027_(matrixStack, x, y);
        //energy indicator hover area
        if (this.m_6774_(162, 6, 8, 8, x, y)) {
            List<BaseComponent> tooltipList = new ArrayList<>();
            if (!current_available) {
                TranslatableComponent text = new TranslatableComponent("gui.oneblock.out_of_energy");
                text.m_6270_(text.m_7383_().m_131140_(ChatFormatting.RED));
                tooltipList.add(text);
            }
            tooltipList.add(new TranslatableComponent("gui.oneblock.energy", this.f_97732_.getEnergy(), this.f_97732_.getMaxEnergy()));
            tooltipList.add(new TranslatableComponent("gui.oneblock.consumption", this.f_97732_.getConsumption()));
            // The mouse position is made relative to the GUI corner, matching the relative hover
            // box above.
            this.renderComponentToolTip(matrixStack, tooltipList, x - this.getGuiLeft(), y - this.getGuiTop(), this.f_96547_);
        }
    }

    @Override
    public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Must run before the background and tooltip steps, which both read the flag.
        current_available = this.m_6262_().isAvailable();
        this.m_7333_(matrixStack);
        super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
        this.m_7025_(matrixStack, mouseX, mouseY);
    }
}
