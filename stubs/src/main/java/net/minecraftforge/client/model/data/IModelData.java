// Stand-in for Forge's IModelData.
package net.minecraftforge.client.model.data;

public interface IModelData {
    <T> T getData(ModelProperty<T> p);
}
