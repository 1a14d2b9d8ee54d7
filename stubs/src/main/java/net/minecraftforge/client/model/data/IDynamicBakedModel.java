// Stand-in for Forge's IDynamicBakedModel (quads from model data); compile-only.
package net.minecraftforge.client.model.data;

import java.util.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public interface IDynamicBakedModel extends BakedModel {
    List<BakedQuad> getQuads(BlockState s, Direction side, Random r, IModelData data);
    default List<BakedQuad> m_6840_(BlockState s, Direction side, Random r) { return getQuads(s, side, r, new ModelDataMap()); }
}
