/*
 * Represents a weighted entry whose payload is a command line, run through the server's command
 * dispatcher. The command source is placed at the target position. vgenerate does nothing, and
 * toStack wraps the command in a data item.
 */
package oneblock.weighteditems;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import oneblock.blocks.tileentities.TileEntityExNihilo;
import oneblock.proxy.CommonProxy;

public class WeightedCommand extends WeightedActivable<String> {

    public WeightedCommand(String cmd, int weight) {
        super(cmd, weight);
    }

    @Override
    public void generate(ServerLevel world, BlockPos pos) {
        try {
            // The Vec3 is built from the block's integer coordinates, so the source sits at the
            // block's corner. A syntax error is printed and nothing runs.
            world.m_142572_().m_129892_().m_82094_().execute(this.getItem(), world.m_142572_().m_129893_().m_81348_(new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_())));
        } catch (CommandSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String serialize() {
        // For example, a command "say hi" with weight 5 gives "cmd:say hi;5".
        return "cmd:"+this.getItem()+";"+f_14482_;
    }

    @Override
    public void vgenerate(TileEntityExNihilo tile, ServerLevel world, BlockPos pos, ItemStack item) { }

    @Override
    public StringTag itemNBT() {
        return StringTag.m_129297_(this.getItem());
    }

    @Override
    public String getType() {
        return "command";
    }

    @Override
    public ItemStack toStack(int pCount) {
        // The command is stored under "obcmd" in the data item's tag.
        CompoundTag nbt = new CompoundTag();
        nbt.m_128359_("obcmd", this.getItem());
        ItemStack stack = new ItemStack(CommonProxy.dataItem, pCount);
        stack.m_41751_(nbt);
        return stack;
    }
}
