// Stand-in for Minecraft 1.17.1's BakedModel (with Forge's getQuads taking model data); compile-only.
package net.minecraft.client.resources.model;

import java.util.List;
import java.util.Random;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.IModelData;

public interface BakedModel {
    List<BakedQuad> m_6840_(BlockState s, Direction side, Random r);
    boolean m_7541_();
    boolean m_7539_();
    boolean m_7547_();
    boolean m_7521_();
    TextureAtlasSprite m_6160_();

    default List<BakedQuad> getQuads(BlockState s, Direction side, Random r, IModelData data) {
        return m_6840_(s, side, r);
    }
}
