// Stand-in for FML's ObfuscationReflectionHelper (reads a private field by its SRG name).
package net.minecraftforge.fml.util;

public class ObfuscationReflectionHelper {
    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> cls, E instance, String name) {
        try {
            var f = cls.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(instance);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
