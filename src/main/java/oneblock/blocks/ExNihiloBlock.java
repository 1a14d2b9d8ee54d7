/*
 * Block registered as oneblock:ex_nihilo, backed by a TileEntityExNihilo that it creates, opens as
 * a menu, empties when replaced and ticks. Interaction either passes the entity's experience to
 * the player or opens its menu, depending on player.m_6047_(). A ticker is supplied only when
 * f_46443_ is false, and it forwards each tick to the static TileEntityExNihilo.tick.
 */
package oneblock.blocks;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

import oneblock.blocks.tileentities.TileEntityExNihilo;
import oneblock.proxy.CommonProxy;

public class ExNihiloBlock extends BaseEntityBlock {


    public ExNihiloBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(4.0F, 5.0F).m_60918_(SoundType.f_56743_));
        setRegistryName("oneblock","ex_nihilo");
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TileEntityExNihilo(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }


    @Override
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // When f_46443_ is set, the method returns SUCCESS and leaves the block entity alone; all
        // effects happen in the other branch.
        if (worldIn.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            BlockEntity tileentity = worldIn.m_7702_(pos);

            // The instanceof check covers a missing or different block entity at pos. In that case
            // nothing happens, but CONSUME is still returned.
            if (tileentity instanceof TileEntityExNihilo) {
                if (player.m_6047_())
                    ((TileEntityExNihilo) tileentity).giveExperience(player);
                else
                    player.m_5893_((MenuProvider)tileentity);
            }

            return InteractionResult.CONSUME;
        }
    }

    @Override
    public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos)
    {
        // Casts whatever block entity sits at pos; if there is none, null is returned.
        return (MenuProvider)worldIn.m_7702_(pos);
    }

    @Override
    public void m_6810_(BlockState state, Level worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when the new state belongs to a different block, so state changes within this
        // block keep the block entity and its items.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity tileentity = worldIn.m_7702_(pos);
            if (tileentity instanceof TileEntityExNihilo) {
                // Drops the container's items at pos before the block entity is removed, then
                // calls m_46717_ with this block.
                Containers.m_19002_(worldIn, pos, (Container)tileentity);
                worldIn.m_46717_(pos, this);
            }

            // The superclass removal sits inside the same condition, so it is also skipped when
            // the block stays the same.
            super.m_6810_(state, worldIn, pos, newState, isMoving);
        }
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> tile) {
        // Returns null when f_46443_ is set, so no ticker exists there. Otherwise m_152132_ gets
        // tileExNihiloType and a lambda that casts the entity and defers to the static tick.
        return (world.f_46443_) ? null : m_152132_(tile, CommonProxy.tileExNihiloType, (blockLevel, blockPos, blockState, blockEntity) -> {
            TileEntityExNihilo.tick(blockLevel, blockPos, blockState, (TileEntityExNihilo) blockEntity);
        });
    }
}
