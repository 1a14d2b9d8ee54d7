/*
 * Block entity that stores one texture path string, saves it under the key "t" and exposes it to
 * the model as the TEXTURE property. setTexture changes the path and triggers a save and a block
 * update. The full tag goes out both as the update tag and in the data packet. On receipt,
 * handleUpdateTag reloads the path and, only if it changed, asks ModelDataManager for a refresh
 * and calls m_7260_ so the new texture is drawn.
 */
package oneblock.blocks.tileentities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.ModelDataManager;
import net.minecraftforge.client.model.data.IModelData;
import net.minecraftforge.client.model.data.ModelDataMap;
import net.minecraftforge.client.model.data.ModelProperty;

import oneblock.proxy.CommonProxy;

public class TileEntityCircle extends BlockEntity {

    public static final ModelProperty<String> TEXTURE = new ModelProperty<>();

    public TileEntityCircle(BlockPos pos, BlockState state) {
        super(CommonProxy.tileCircleType, pos, state);
    }

    /**
     * Starts as an empty string until a load or setTexture replaces it.
     */
    public String texturePath = "";

    @Override
    public CompoundTag m_6945_(CompoundTag nbt) {
        super.m_6945_(nbt);
        nbt.m_128359_("t", this.texturePath);
        return nbt;
    }


    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        this.texturePath = nbt.m_128461_("t");
    }

    @Override
    public CompoundTag m_5995_() {
        return m_6945_(new CompoundTag());
    }

    @Override
    public void handleUpdateTag(CompoundTag nbt) {
        // Keeps the previous path so that an update with an unchanged path skips the model refresh
        // and the re-render.
        String old = this.texturePath;
        this.m_142466_(nbt);
        if (!this.texturePath.equals(old)) {
            ModelDataManager.requestModelDataRefresh(this);
            //Re-render block if on client
            this.m_58904_().m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    @Override
    public ClientboundBlockEntityDataPacket m_7033_() {
        // The packet carries the same full tag as the update tag, and onDataPacket sends it
        // through handleUpdateTag.
        return new ClientboundBlockEntityDataPacket(this.m_58899_(), 0, m_6945_(new CompoundTag()));
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        this.handleUpdateTag(pkt.m_131708_());
    }

    /**
     * Change the texture through this method so that both the saved data and the rendered block
     * follow. Assigning texturePath directly skips both steps.
     */
    public void setTexture(String texturePath) {
        this.texturePath = texturePath;

        //Save data to disk
        this.m_6596_();

        //Re-render entity
        this.f_58857_.m_7260_(this.m_58899_(), this.m_58900_(), this.m_58900_(), 2);
    }

    public IModelData getModelData() {
        // Builds a new model data map on every call, holding only TEXTURE mapped to the current
        // path.
        return new ModelDataMap.Builder().withInitial(TileEntityCircle.TEXTURE, this.texturePath).build();
    }

}
