// Stand-in for Forge's ModelDataMap (model data by property).
package net.minecraftforge.client.model.data;

import java.util.*;

public class ModelDataMap implements IModelData {
    private final Map<ModelProperty<?>, Object> data = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getData(ModelProperty<T> p) { return (T) data.get(p); }

    public static class Builder {
        private final ModelDataMap map = new ModelDataMap();
        public <T> Builder withInitial(ModelProperty<T> p, T value) { map.data.put(p, value); return this; }
        public ModelDataMap build() { return map; }
    }
}
