/*
 * Single-slot inventory for ExNihiloFakePlayer that mirrors slot 2 of the owning
 * TileEntityExNihilo. m_36056_ builds its stack from that slot with m_41777_, and every index
 * lookup and the emptiness check go through it. Size reports 1, while the methods for adding,
 * removing, searching, saving and loading items do nothing or return -1, false or the list they
 * were given.
 */
package oneblock.blocks.tileentities;

import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;

public class ExNihiloFakePlayerInventory extends Inventory {

    public ExNihiloFakePlayerInventory(ExNihiloFakePlayer playerIn) {
        super(playerIn);
    }

    @Override
    public ItemStack m_36056_() {
        ItemStack book = ((ExNihiloFakePlayer) f_35978_).tile.m_8020_(2).m_41777_();
        // For an enchanted book that has a tag, puts the list from EnchantedBookItem.m_41163_
        // under "Enchantments" in that tag. Other items, and books without a tag, are returned as
        // built.
        if (book.m_41720_() instanceof EnchantedBookItem && book.m_41782_()) {
            book.m_41783_().m_128365_("Enchantments", EnchantedBookItem.m_41163_(book));

        }
        return book;
    }

    @Override
    public int m_36062_() {
        // Returns -1 here and in the other slot searches below; none of them ever reports slot 0.
        return -1;
    }

    @Override
    public void m_36038_(int index) {}

    @Override
    public int m_36030_(ItemStack stack) {
        return -1;
    }

    @Override
    public int m_36043_(ItemStack stack) {
        return -1;
    }

    @Override
    public int m_36065_() {
        // Returns 1 here and in m_6643_, matching the one mirrored stack.
        return 1;
    }

    @Override
    public int m_36050_(ItemStack itemStackIn) {
        return -1;
    }

    @Override
    public void m_36068_() {}

    @Override
    public boolean m_36054_(ItemStack itemStackIn) {
        return false;
    }

    @Override
    public void m_150076_(ItemStack stack, boolean update) {}

    @Override
    public ListTag m_36026_(ListTag nbtTagListIn) {
        return nbtTagListIn;
    }

    @Override
    public void m_36035_(ListTag nbtTagListIn) {}

    @Override
    public int m_6643_() {
        return 1;
    }

    @Override
    public boolean m_7983_() {
        // Emptiness follows the mirrored stack, so this inventory is empty whenever the stack
        // built from tile slot 2 is.
        return m_36056_().m_41619_();
    }

    @Override
    public void m_36071_() { }

    @Override
    public ItemStack m_8020_(int index) {
        // Every index, in range or not, returns the same mirrored stack.
        return m_36056_();
    }

    @Override
    public void m_6211_() { }

}
