/*
 * Block registered as oneblock:circle that gives each placed position its own TileEntityCircle and
 * is drawn as a model. The texture shown is held per position by that block entity, not by the
 * block state.
 */
package oneblock.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

import oneblock.blocks.tileentities.TileEntityCircle;

public class CircleBlock extends BaseEntityBlock {

    public CircleBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76282_).m_60913_(-1.0F, 3.6000008E06F).m_60993_());
        setRegistryName("oneblock","circle");
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /**
     * A new TileEntityCircle is made for every position; its texture path is what the model data
     * reports.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TileEntityCircle(pos, state);
    }
}
