// Stand-in for Minecraft 1.17.1's Block: default state, properties, callbacks and drops.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class Block extends BlockBehaviour implements ItemLike {
    protected final Map<String, Property<?>> properties = new LinkedHashMap<>();
    protected BlockState defaultState = new BlockState(this, Map.of());
    /**
     * The properties argument is ignored in this stub, while Minecraft's Block applies it.
     */
    public Block(BlockBehaviour.Properties props) {}
    public BlockState m_49966_() { return defaultState; }
    public Property<?> getProperty(String name) { return properties.get(name); }
    public Item m_5456_() { return Item.BY_BLOCK.getOrDefault(this, Items.f_41852_); }
    public static Block m_49814_(Item item) { return item instanceof BlockItem b ? b.m_40614_() : Blocks.f_50016_; }

    /**
     * This stub always gives one stack of the block's item, unlike Minecraft, which rolls the
     * block's loot table.
     */
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity entity, Entity breaker, ItemStack tool) {
        ItemStack stack = new ItemStack(state.m_60734_(), 1);
        return stack.m_41619_() ? new ArrayList<>() : new ArrayList<>(List.of(stack));
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {}
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {}
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) { return null; }
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
}
