/*
 * Copies, on the server, the phase key of the one block at the used position into the used stack's
 * tag under "oblevel". The stack is not consumed and nothing else in it changes.
 */
package oneblock.items;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import oneblock.world.oneBlockData;
import oneblock.world.oneBlockWorldSavedData;

public class nihiloCatalyst extends Item {

    public nihiloCatalyst() {
        super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_));
        setRegistryName("oneblock", "nihilo_catalyst");
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level world = context.m_43725_();
        // The ServerLevel cast below only holds on the server, so the client side passes.
        if (world.f_46443_) return InteractionResult.PASS;
        oneBlockData oneBlock = oneBlockWorldSavedData.get((ServerLevel) world).getOneBlock(context.m_8083_());
        if (oneBlock == null) return InteractionResult.PASS;
        // the catalyst holds the one block's current phase, read by the Ex Nihilo generator
        int phase = oneBlock.getPhaseKey();
        // The put replaces any earlier "oblevel", so the last one block used on is the one kept.
        context.m_43722_().m_41784_().m_128405_("oblevel", phase);
        return InteractionResult.SUCCESS;
    }
}
