// Stand-in for Minecraft 1.17.1's ChestBlockEntity: 27 slots; a loot table is rolled into them on first access.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.*;

public class ChestBlockEntity extends BlockEntity implements Container {
    final NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);
    String lootTable;
    public ChestBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.f_58918_, pos, state); }

    NonNullList<ItemStack> items() {
        if (lootTable != null && f_58857_ != null) {
            int slot = 0;
            // Stacks fill the first empty slots in order here, while Minecraft splits and scatters
            // them over random empty slots, seeded from a stored seed.
            for (ItemStack stack : f_58857_.m_142572_().m_129898_().m_79217_(new ResourceLocation(lootTable)).m_79129_(new LootContext(f_58857_.m_5822_()))) {
                while (slot < 27 && !items.get(slot).m_41619_()) slot++;
                if (slot < 27) items.set(slot, stack);
            }
            lootTable = null;
        }
        return items;
    }

    public int m_6643_() { return 27; }
    public boolean m_7983_() { return items().stream().allMatch(ItemStack::m_41619_); }
    public ItemStack m_8020_(int slot) { return items().get(slot); }
    public ItemStack m_7407_(int slot, int count) { return ContainerHelper.m_18969_(items(), slot, count); }
    public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(items(), slot); }
    public void m_6836_(int slot, ItemStack stack) { items().set(slot, stack); }
    public boolean m_6542_(Player player) { return true; }

    public void m_6211_() {
        lootTable = null;
        Collections.fill(items, ItemStack.f_41583_);
    }

    public CompoundTag m_6945_(CompoundTag tag) {
        super.m_6945_(tag);
        ContainerHelper.m_18973_(tag, items);
        if (lootTable != null) tag.m_128359_("LootTable", lootTable);
        return tag;
    }

    public void m_142466_(CompoundTag tag) {
        m_6211_();
        ContainerHelper.m_18980_(tag, items);
        lootTable = tag.m_128425_("LootTable", 8) ? tag.m_128461_("LootTable") : null;
    }
}
