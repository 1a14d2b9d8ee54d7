package oneblock.items;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Holds an entry of a phase as its tag: a mob's NBT, or "oblevel", "obcmd" or "oneblock" (tile) data.
 */
public class oneBlockDataItem extends Item {

    public oneBlockDataItem() {
        super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_));
        setRegistryName("oneblock", "data_item");
    }

    public static void getNbt(ItemStack stack, Player player, Entity target) {
        CompoundTag nbt = new CompoundTag();
        target.m_20223_(nbt);
        // the stored mob gets a new UUID and the one block's position when generated
        nbt.m_128473_("UUID");
        nbt.m_128473_("Pos");
        stack.m_41751_(nbt);
    }
}
