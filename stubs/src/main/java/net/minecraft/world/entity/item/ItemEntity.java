// Stand-in for Minecraft 1.17.1's ItemEntity (an item stack lying in the level).
package net.minecraft.world.entity.item;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
    ItemStack item = ItemStack.f_41583_;
    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        this(EntityType.f_20461_, level);
        // The real item entity also gets a random starting motion and rotation here, while this
        // one starts still.
        m_6034_(x, y, z);
        this.item = item;
    }
    public ItemStack m_32055_() { return item; }
    protected void m_7380_(CompoundTag tag) { tag.m_128365_("Item", item.m_41739_(new CompoundTag())); }
    protected void m_7378_(CompoundTag tag) { item = ItemStack.m_41712_(tag.m_128469_("Item")); }
}
