// Stand-in for Minecraft 1.17.1's Player: inventory, XP and the open menu; saves them and its capabilities.
package net.minecraft.world.entity.player;

import com.mojang.authlib.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    public Inventory f_36093_ = new Inventory(this);
    public AbstractContainerMenu f_36096_;
    public int totalExperience;
    @SuppressWarnings("unchecked")
    public Player(Level level, GameProfile profile) {
        super((EntityType<? extends LivingEntity>) EntityType.byId("player"), level);
        uuid = profile.getId();
    }
    public Inventory m_150109_() { return f_36093_; }
    public ItemStack m_21205_() { return f_36093_.m_36056_(); }
    /**
     * This only adds to the total, unlike Minecraft, which also clamps it at zero and advances
     * level and progress.
     */
    public void m_6756_(int xp) { totalExperience += xp; }
    public float m_36336_() { return 0; }
    public void m_5893_(MenuProvider provider) {}
    protected void m_7380_(CompoundTag tag) {
        tag.m_128365_("Inventory", f_36093_.m_36026_(new ListTag()));
        tag.m_128405_("SelectedItemSlot", f_36093_.f_35977_);
        tag.m_128405_("XpTotal", totalExperience);
        tag.m_128365_("ForgeCaps", serializeCaps());
    }
    protected void m_7378_(CompoundTag tag) {
        f_36093_.m_36035_(tag.m_128437_("Inventory", 10));
        f_36093_.f_35977_ = tag.m_128451_("SelectedItemSlot");
        totalExperience = tag.m_128451_("XpTotal");
        deserializeCaps(tag.m_128469_("ForgeCaps"));
    }
}
