// Stand-in for Forge's CapabilityManager (one Capability per type name).
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.util.*;

public class CapabilityManager {
    private static final Map<String, Capability<?>> CAPS = new HashMap<>();
    @SuppressWarnings("unchecked")
    public static <T> Capability<T> get(CapabilityToken<T> token) {
        return (Capability<T>) get(((ParameterizedType) token.getClass().getGenericSuperclass()).getActualTypeArguments()[0].getTypeName());
    }
    static synchronized Capability<?> get(String type) { return CAPS.computeIfAbsent(type, k -> new Capability<>()); }
}
