/*
 * Holds one phase: a list of weighted entries with its cooldown, power, circle texture and name.
 * addItem keeps a running weight total that getRandom draws against, and generateRandom places the
 * drawn entry. The entries leave as text lines (serialize), as NBT lists grouped by entry type
 * (serializeNBT) or as stacks in a container (fillInventory).
 */
package oneblock.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;

import oneblock.weighteditems.WeightedActivable;

/**
 * A phase: its weighted entries, circle texture, name and Ex Nihilo cooldown and power.
 */
public class BlockContent
{
    private static final Random RANDOM = new Random();

    private final List<WeightedActivable<?>> items = new ArrayList<>();
    private final int cooldown;
    private final int power;
    private final String texture;
    private final String name;
    /**
     * Sum of every entry's weight, kept in step with items by addItem; getRandom draws below it.
     */
    private int totalWeight = 0;

    public BlockContent(String texture, String name, WeightedActivable<?>... items)
    {
        // Cooldown and power are read from Configs when the phase is built, not when it is used.
        this(Configs.exNihiloCooldown, Configs.exNihiloPower, texture, name);
        for (WeightedActivable<?> item : items)
        {
            addItem(item);
        }
    }

    public BlockContent(int cooldown, int power, String texture, String name)
    {
        this.cooldown = cooldown;
        this.power = power;
        this.texture = texture;
        this.name = name;
    }

    public void addItem(WeightedActivable<?> item)
    {
        items.add(item);
        totalWeight += item.getWeight();
    }

    /**
     * A weighted random entry, null when the phase has none.
     */
    public WeightedActivable<?> getRandom()
    {
        if (items.isEmpty())
        {
            return null;
        }
        // The roll lies in [0, totalWeight) and each weight is subtracted in order until it goes
        // negative; with weights 80 and 10, a roll of 85 drops to 5 and then to -5, picking the
        // second entry. Entries present with a total of 0 make nextInt throw.
        int roll = RANDOM.nextInt(totalWeight);
        for (WeightedActivable<?> item : items)
        {
            roll -= item.getWeight();
            if (roll < 0)
            {
                return item;
            }
        }
        return null;
    }

    public void generateRandom(ServerLevel world, BlockPos pos)
    {
        WeightedActivable<?> item = getRandom();
        if (item != null)
        {
            item.generate(world, pos);
        }
    }

    public int getCooldown()
    {
        return cooldown;
    }

    public int getPower()
    {
        return power;
    }

    public String getLevelName()
    {
        return name;
    }

    public String getCircleTexture()
    {
        return texture;
    }

    public int getSize()
    {
        return items.size();
    }

    public List<String> serialize()
    {
        List<String> serialized = new ArrayList<>();
        for (WeightedActivable<?> item : items)
        {
            serialized.add(item.serialize());
        }
        return serialized;
    }

    public void serializeNBT(CompoundTag nbt)
    {
        nbt.m_128405_("cooldown", cooldown);
        nbt.m_128405_("power", power);
        nbt.m_128359_("texture", texture);
        nbt.m_128359_("name", name);
        Map<String, ListTag> byType = new HashMap<>();
        for (WeightedActivable<?> item : items)
        {
            // Entries are grouped under their type name, so a phase with blocks and a mob gets
            // "block" and "entity" lists beside cooldown, power, texture and name, the same keys
            // the phase files in the tests use.
            byType.computeIfAbsent(item.getType(), type -> new ListTag()).add(item.serializeNBT());
        }
        byType.forEach(nbt::m_128365_);
    }

    /**
     * Puts each entry, as a stack of its weight, in its own slot, so that "/oneblock fill" reads the phase back.
     */
    public boolean fillInventory(Container inventory)
    {
        // A container with fewer slots than entries is left untouched and false is returned;
        // otherwise slot i gets entry i and slots past the entries keep what they held.
        if (inventory.m_6643_() < items.size())
        {
            return false;
        }
        for (int slot = 0; slot < items.size(); slot++)
        {
            WeightedActivable<?> item = items.get(slot);
            inventory.m_6836_(slot, item.toStack(item.getWeight()));
        }
        return true;
    }
}
