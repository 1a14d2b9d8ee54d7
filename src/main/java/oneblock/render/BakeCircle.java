/*
 * Acts as a dynamic block model that, for each block, draws another baked model named by the
 * string stored under TileEntityCircle.TEXTURE in the model data. The model manager supplies that
 * model. With no state or no name, the quads come from the manager's fallback model instead. The
 * particle sprite follows the same name, rewritten into a block texture path, and uses stone when
 * the name is absent.
 */
package oneblock.render;

import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.IDynamicBakedModel;
import net.minecraftforge.client.model.data.IModelData;

import oneblock.blocks.tileentities.TileEntityCircle;

public class BakeCircle implements IDynamicBakedModel {
    public static final ResourceLocation BASE_TEXTURE = new ResourceLocation("minecraft", "block/stone");

    @Override
    public List<BakedQuad> getQuads(BlockState state, Direction side, Random rand, IModelData extra) {
        // Both early exits go through missing, which does not read the extra data.
        if (state == null) return missing(state, side, rand);
        String textureName = extra.getData(TileEntityCircle.TEXTURE);
        if (textureName == null) return missing(state, side, rand);
        // The string is parsed as a model resource location. The chosen model receives the same
        // arguments, extra included.
        BakedModel model = Minecraft.m_91087_().m_91289_().m_110907_().m_110881_().m_119422_(new ModelResourceLocation(textureName));
        return model.getQuads(state, side, rand, extra);
    }
    /**
     * Quads come from the model returned by m_119409_, with no model data passed.
     */
    private List<BakedQuad> missing(BlockState state, Direction side, Random rand) {
        return Minecraft.m_91087_().m_91289_().m_110907_().m_110881_().m_119409_().m_6840_(state, side, rand);
    }

    @Override
    public boolean m_7541_() {
        return false;
    }

    @Override
    public boolean m_7539_() {
        return false;
    }

    @Override
    public boolean m_7521_() {
        return false;
    }

    public ItemOverrides m_7343_() {
        return ItemOverrides.f_111734_;
    }

    @Override
    public boolean m_7547_() {
        return false;
    }

    @Override
    public TextureAtlasSprite m_6160_() {
        // The default sprite is the stone texture from the TextureAtlas.f_118259_ atlas.
        return Minecraft.m_91087_().m_91258_(TextureAtlas.f_118259_).apply(BASE_TEXTURE);
    }

    public TextureAtlasSprite getParticleIcon(@Nonnull IModelData data) {
        String textureName = data.getData(TileEntityCircle.TEXTURE);
        if(textureName == null) return m_6160_();
        // Only the first colon is rewritten and only a '#' past index 1 is cut, so
        // "minecraft:stone#normal" becomes "minecraft:block/stone#normal" and then
        // "minecraft:block/stone".
        textureName = textureName.replaceFirst(":", ":block/");
        int i = textureName.indexOf('#');
        if(i > 1) textureName = textureName.substring(0, i);
        return Minecraft.m_91087_().m_91258_(TextureAtlas.f_118259_).apply(new ResourceLocation(textureName));
    }
}
