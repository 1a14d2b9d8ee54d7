/*
 * Tracks one oneblock: how many blocks it has produced and which phase content applies, looked up
 * from Config.contentByMined keyed by mined count. generateBlock is the per-tick entry point: when
 * the position is vacant it advances the count, switches phase on an exact key match, lifts nearby
 * entities, and spawns either the guaranteed drop for that count or a random one from the phase.
 * Data persists through writeToNBT and the tag constructor, and toObMaker and remove pack it into
 * an item so the block can be moved.
 */
package oneblock.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.protocol.game.ClientboundChatPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import oneblock.blocks.tileentities.TileEntityCircle;
import oneblock.proxy.CommonProxy;
import oneblock.weighteditems.WeightedActivable;
import oneblock.weighteditems.WeightedBlock;

public class oneBlockData {

    /**
     * The UNDEFINED content used for error purpose.
     * Default generated block is stone.
     */
    private static BlockContent UNDEFINED = new BlockContent("minecraft:stone", "Undefined",
        new WeightedBlock(Blocks.f_50069_, 1));

    /**
     * Starts at -1 so the first generateBlock increments it to 0, matching phase key 0 and
     * triggering updateType, which builds the circle.
     */
    private int blockMined = -1;

    private BlockContent type;

    public oneBlockData()
    {
        // A fresh block takes phase 0 directly while its count stays -1.
        type = Config.contentByMined.getOrDefault(0, UNDEFINED);
    }

    public oneBlockData(CompoundTag compound)
    {
        // Reads the count stored under "mined" by writeToNBT, then derives the phase from it.
        blockMined = compound.m_128451_("mined");
        loadType();
    }

    public int getBlockMined()
    {
        return blockMined;
    }

    public CompoundTag writeToNBT(CompoundTag compound) {
        compound.m_128405_("mined", blockMined);
        return compound;
    }

    public void loadType()
    {
        int step = getPhaseKey();

        type = Config.contentByMined.getOrDefault(step, UNDEFINED);
    }

    /**
     * Returns the largest phase key not above blockMined, or 0 when the map is empty or every key
     * is larger; with keys 0, 50, 200 and 120 mined it returns 50, and with -1 mined it returns 0.
     */
    public int getPhaseKey()
    {
        ArrayList<Integer> keys = new ArrayList<>(Config.contentByMined.keySet());
        Collections.sort(keys);
        Iterator<Integer> steps = keys.iterator();
        int step = 0;
        if (steps.hasNext()) {
            int key = steps.next();
            while (key <= blockMined) {
                step = key;
                if (steps.hasNext())
                {
                    key = steps.next();
                }
                else
                {
                    // The last key was reached and is not above blockMined, so it stays the
                    // answer.
                    break;
                }
            }
        }
        return step;
    }

    /**
     * Changes phase only when blockMined equals a key exactly, which holds because generateBlock
     * increases the count by one at a time; the local type shadows the field until it is assigned.
     */
    private void updateType(Level world, BlockPos pos)
    {
        BlockContent type = Config.contentByMined.get(blockMined);
        if (type != null)
        {
            this.type = type;
            createCircle(world, pos);
            if (!Configs.lvlupMessage.isEmpty())
            {
                ClientboundChatPacket packet = new ClientboundChatPacket(new TextComponent(
                    Configs.lvlupMessage
                            .replace("%X%", Integer.toString(pos.m_123341_()))
                            .replace("%Y%", Integer.toString(pos.m_123342_()))
                            .replace("%Z%", Integer.toString(pos.m_123343_()))
                            .replace("%Level%", type.getLevelName())), ChatType.SYSTEM, Util.f_137441_);
                // The packet is sent to every server player inside a box around pos widened by
                // lvlupMessageRadius.
                world.m_45976_(ServerPlayer.class, new AABB(pos).m_82400_(Configs.lvlupMessageRadius))
                        .forEach(player -> player.f_8906_.m_141995_(packet));
            }
        }
    }

    /**
     * Acts only when world.m_46859_(pos) holds; otherwise the count and phase stay unchanged.
     */
    public void generateBlock(ServerLevel world, BlockPos pos)
    {
        if (world.m_46859_(pos))
        {
            this.blockMined++;
            // The phase is updated before generating so the new phase's content is used for this
            // block.
            updateType(world, pos);
            // Marks the world data dirty so the new count is saved.
            oneBlockWorldSavedData.get(world).m_77762_();

            // A guaranteed entry for this exact count takes priority over the phase's random
            // content.
            WeightedActivable<?> guaranteed = Config.guaranteedByMined.get(blockMined);

            world.m_45976_(Entity.class, new AABB(pos).m_82400_(0.15))
                .forEach(entity -> {
                    if (entity instanceof ItemEntity)
                    {
                        entity.m_6027_(pos.m_123341_() + 0.5, pos.m_123342_() + 1.25, pos.m_123343_() + 0.5);
                    }
                    else if (entity instanceof Player)
                    {
                        entity.m_6027_(entity.m_20185_(), pos.m_123342_() + 1.005, entity.m_20189_());
                    }
                    else if (entity instanceof LivingEntity)
                    {
                        entity.m_6027_(entity.m_20185_(), pos.m_123342_() + 1.2, entity.m_20189_());
                    }
                });
            world.m_8767_(ParticleTypes.f_123748_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.8, pos.m_123343_() + 0.5, 4, 0.4, 0.2, 0.4, 0.01);

            if (guaranteed != null) guaranteed.generate(world, pos);
            else if (type != null) type.generateRandom(world, pos);
        }
    }

    @Override
    public String toString()
    {
        return "{ type = " + type.getLevelName() + ", mined = " + blockMined + " }";
    }

    public MutableComponent toTextComponent()
    {
        MutableComponent builder = new TextComponent(ChatFormatting.GREEN + type.getLevelName() + "\n");
        builder.m_7220_(new TextComponent(ChatFormatting.YELLOW + String.valueOf(blockMined) + ChatFormatting.GRAY + " Blocks mined"));
        return builder;
    }

    /**
     * Packs the count, the registry name of the block at pos and, if present, its block entity tag
     * into an OBMaker item named after the phase and count.
     */
    public ItemStack toObMaker(ServerLevel world, BlockPos pos)
    {
        ItemStack obmaker = new ItemStack(CommonProxy.maker, 1);
        CompoundTag nbt = new CompoundTag();
        this.writeToNBT(nbt);

        BlockState state = world.m_8055_(pos);
        Block block = state.m_60734_();
        nbt.m_128359_("block",  block.getRegistryName().toString());
        if (state.m_155947_())
        {
            // The x, y and z keys are dropped so the stored tag does not tie the block entity to
            // its old position.
            CompoundTag tilenbt = world.m_7702_(pos).m_6945_(new CompoundTag());
            tilenbt.m_128473_("x");
            tilenbt.m_128473_("y");
            tilenbt.m_128473_("z");
            nbt.m_128365_("tile", tilenbt);
        }

        obmaker.m_41751_(nbt);
        Component name = new TextComponent(ChatFormatting.GREEN + type.getLevelName() +" "+ ChatFormatting.YELLOW + String.valueOf(this.blockMined)+ ChatFormatting.GRAY + " blocks mined");
        obmaker.m_41714_(name);

        return obmaker;
    }

    /**
     * Places circle blocks on the eight neighbours at the same height, skipping the centre, and
     * gives each the current phase's texture.
     */
    public void createCircle(Level world, BlockPos pos)
    {
        if (Configs.useCircle)
        {
            for (int dx = -1; dx <= 1; ++dx)
            {
                for (int dz = -1; dz <= 1; ++dz)
                {
                    if ((dx != 0 || dz != 0))
                    {
                        BlockPos circlepos = pos.m_142082_(dx, 0, dz);

                        // The block must be set before its block entity is fetched and cast to
                        // TileEntityCircle.
                        world.m_7731_(circlepos, CommonProxy.circle.m_49966_(), 1);
                        ((TileEntityCircle)world.m_7702_(circlepos)).setTexture(this.type.getCircleTexture());
                    }
                }
            }
        }
    }

    /**
     * The item is built first because toObMaker reads the block still standing at pos.
     */
    public ItemStack remove(Level world, BlockPos pos)
    {
        ItemStack stack = toObMaker((ServerLevel) world, pos);
        if (Configs.useCircle)
        {
            for (int dx = -1; dx <= 1; ++dx)
            {
                for (int dz = -1; dz <= 1; ++dz)
                {
                    // With the circle enabled the whole 3 by 3 area, centre included, loses its
                    // block entities and blocks.
                    world.m_46747_(pos.m_142082_(dx, 0, dz));
                    world.m_7471_(pos.m_142082_(dx, 0, dz), false);
                }
            }
        }
        else
        {
            world.m_46747_(pos);
            world.m_7471_(pos, false);
        }
        return stack;
    }
}
