/*
 * Marker block registered as oneblock:block_placement. It passes its position to the level's
 * oneBlockWorldSavedData through addPos and then calls m_7471_ on that same position. This happens
 * on placement only while Configs.oneblockAutoPlacement is on, and on player interaction whenever
 * f_46443_ is false.
 */
package oneblock.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

import oneblock.world.Configs;
import oneblock.world.oneBlockWorldSavedData;

public class OneblockPlacement extends Block {
    public OneblockPlacement() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_());
        setRegistryName("oneblock","block_placement");
    }

    @Override
    public void m_6807_(BlockState state, Level worldIn, BlockPos pos, BlockState oldState, boolean isMoving) {
        if (Configs.oneblockAutoPlacement) {
            // Casts the level to ServerLevel before recording the position.
            oneBlockWorldSavedData.get((ServerLevel) worldIn).addPos(pos);
            worldIn.m_7471_(pos,false);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!worldIn.f_46443_) {
            // Same recording as on placement, but it does not depend on the config flag, so
            // interaction triggers it even with auto placement off.
            oneBlockWorldSavedData.get((ServerLevel) worldIn).addPos(pos);
            worldIn.m_7471_(pos,false);
            return InteractionResult.SUCCESS;
        }
        // Where f_46443_ is true, nothing is recorded and PASS is returned.
        return InteractionResult.PASS;
    }


}
