/*
 * Shows the one block at the used position to the player as a chat message built by its
 * toTextComponent, and works only on the server. It changes neither the block nor the stack, and
 * the item stacks to one.
 */
package oneblock.items;

import net.minecraft.Util;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import oneblock.world.oneBlockData;
import oneblock.world.oneBlockWorldSavedData;

public class oneBlockAnalyzer extends Item {

    public oneBlockAnalyzer() {
        super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1));
        setRegistryName("oneblock", "ob_analyzer");
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level world = context.m_43725_();
        Player player = context.m_43723_();
        // Without a player there is nobody to send the text to, so such a use passes like a
        // client-side one.
        if (world.f_46443_ || player == null) return InteractionResult.PASS;
        oneBlockData oneBlock = oneBlockWorldSavedData.get((ServerLevel) world).getOneBlock(context.m_8083_());
        if (oneBlock == null) return InteractionResult.PASS;
        player.m_6352_(oneBlock.toTextComponent(), Util.f_137441_);
        return InteractionResult.SUCCESS;
    }
}
