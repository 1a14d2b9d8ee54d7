/*
 * Turns the used position into a one block, registers it in the level's saved data, then uses up
 * one item. A stack whose tag has a "block" id places that block, loads any stored "tile" tag into
 * its block entity and hands the whole tag to addPos. Any other stack removes the block there and
 * registers the position with addPos(pos) alone.
 */
package oneblock.items;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.registries.ForgeRegistries;

import oneblock.world.oneBlockWorldSavedData;

public class oneBlockMaker extends Item {

    public oneBlockMaker() {
        super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_));
        setRegistryName("oneblock", "ob_maker");
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level world = context.m_43725_();
        if (world.f_46443_) return InteractionResult.PASS;
        BlockPos pos = context.m_8083_();
        oneBlockWorldSavedData data = oneBlockWorldSavedData.get((ServerLevel) world);
        ItemStack stack = context.m_43722_();
        if (stack.m_41782_() && stack.m_41783_().m_128441_("block")) {
            // restore a removed one block: its block, block entity data and blocks mined
            CompoundTag nbt = stack.m_41783_();
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(nbt.m_128461_("block")));
            world.m_46597_(pos, block.m_49966_());
            BlockEntity tile = world.m_7702_(pos);
            // Only a placed block that has a block entity gets the "tile" tag; a block without one
            // skips it.
            if (tile != null && nbt.m_128441_("tile")) {
                // Works on a copy, so setting x, y and z to the target position leaves the stack's
                // stored tag unchanged.
                CompoundTag tilenbt = nbt.m_128469_("tile").m_6426_();
                tilenbt.m_128405_("x", pos.m_123341_());
                tilenbt.m_128405_("y", pos.m_123342_());
                tilenbt.m_128405_("z", pos.m_123343_());
                tile.m_142466_(tilenbt);
            }
            data.addPos(pos, nbt, world);
        } else {
            world.m_7471_(pos, false);
            data.addPos(pos);
        }
        // Reached on both paths, so each successful use costs one item.
        stack.m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}
