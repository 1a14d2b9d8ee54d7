// Stand-in for Minecraft 1.17.1's BakedModel (with Forge's getQuads taking model data); compile-only.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.client.model.data.*;

public interface BakedModel {
    List<BakedQuad> m_6840_(BlockState s, Direction side, Random r);
    boolean m_7541_();
    boolean m_7539_();
    boolean m_7547_();
    boolean m_7521_();
    TextureAtlasSprite m_6160_();
    default List<BakedQuad> getQuads(BlockState s, Direction side, Random r, IModelData data) { return m_6840_(s, side, r); }
}
