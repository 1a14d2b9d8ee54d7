// Stand-in for Minecraft 1.17.1's UseOnContext (a player using its held item on a block).
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class UseOnContext {
    final Player player;
    final InteractionHand hand;
    final BlockHitResult hit;
    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) { this.player = player; this.hand = hand; this.hit = hit; }
    public Level m_43725_() { return player.f_19853_; }
    public BlockPos m_8083_() { return hit.m_82425_(); }
    public Player m_43723_() { return player; }
    /**
     * The off hand always gives an empty stack here, where Minecraft returns the off-hand item.
     */
    public ItemStack m_43722_() { return hand == InteractionHand.MAIN_HAND ? player.m_21205_() : ItemStack.f_41583_; }
}
