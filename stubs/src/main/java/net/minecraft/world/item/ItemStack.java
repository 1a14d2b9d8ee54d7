// Stand-in for Minecraft 1.17.1's ItemStack: an item, a count (up to 64) and an optional NBT tag.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    final Item item;
    int count;
    CompoundTag tag;
    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }
    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int n) { count -= n; }
    /**
     * The limit is always 64 here, unlike Minecraft, which takes it from the item, such as 1 for
     * tools.
     */
    public int m_41741_() { return 64; }
    public boolean m_41782_() { return !m_41619_() && tag != null && !tag.m_128431_().isEmpty(); }
    public CompoundTag m_41783_() { return tag; }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }
    public CompoundTag m_41784_() { return tag != null ? tag : (tag = new CompoundTag()); }
    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag); }
    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }
    public ItemStack m_41620_(int n) {
        ItemStack part = m_41777_();
        if (m_41619_()) return part;
        part.count = Math.min(n, count);
        count -= part.count;
        return part;
    }
    // the custom name is kept as plain text in display.Name
    public ItemStack m_41714_(Component name) {
        CompoundTag display = m_41784_().m_128469_("display");
        // Minecraft stores the name as JSON component text, so names written here and by the game
        // differ in form.
        display.m_128359_("Name", name.getString());
        tag.m_128365_("display", display);
        return this;
    }
    public Component m_41611_() {
        CompoundTag display = tag == null ? new CompoundTag() : tag.m_128469_("display");
        return display.m_128441_("Name") ? new TextComponent(display.m_128461_("Name")) : new TranslatableComponent(m_41720_().m_5524_());
    }
    public CompoundTag m_41739_(CompoundTag nbt) {
        nbt.m_128359_("id", String.valueOf(m_41720_().getRegistryName()));
        nbt.m_128344_("Count", (byte) count);
        if (tag != null) nbt.m_128365_("tag", tag.m_6426_());
        return nbt;
    }
    public static ItemStack m_41712_(CompoundTag nbt) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.m_128461_("id")));
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, nbt.m_128451_("Count"));
        if (nbt.m_128425_("tag", 10)) stack.tag = nbt.m_128469_("tag");
        return stack;
    }
}
