/*
 * Takes the one block at the used position out, on the server only. Its remove call returns an
 * item stack, the position is dropped from the saved data, and the stack goes into the using
 * player's inventory.
 */
package oneblock.items;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import oneblock.world.oneBlockData;
import oneblock.world.oneBlockWorldSavedData;

public class oneBlockRemover extends Item {

    public oneBlockRemover() {
        super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1));
        setRegistryName("oneblock", "ob_remover");
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level world = context.m_43725_();
        if (world.f_46443_) return InteractionResult.PASS;
        BlockPos pos = context.m_8083_();
        oneBlockWorldSavedData data = oneBlockWorldSavedData.get((ServerLevel) world);
        oneBlockData oneBlock = data.getOneBlock(pos);
        // A position with no saved one block passes, and nothing is removed or given.
        if (oneBlock == null) return InteractionResult.PASS;
        ItemStack maker = oneBlock.remove(world, pos);
        data.removePos(pos);
        context.m_43723_().m_150109_().m_36054_(maker);
        return InteractionResult.SUCCESS;
    }
}
