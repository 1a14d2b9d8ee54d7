// Stand-in for Forge's LazyOptional (a lazily resolved, invalidatable capability value).
package net.minecraftforge.common.util;

import java.util.function.*;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private NonNullSupplier<T> supplier;
    private T value;
    private LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return new LazyOptional<>(supplier); }
    public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    public boolean isPresent() { return supplier != null; }
    /**
     * A null from the supplier is returned here and asked for again on the next call, while Forge
     * throws instead.
     */
    private T resolve() { return value != null ? value : (value = supplier.get()); }
    public void ifPresent(Consumer<? super T> consumer) { if (isPresent()) consumer.accept(resolve()); }
    public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) { return isPresent() ? of(() -> mapper.apply(resolve())) : empty(); }
    public T orElse(T other) { return isPresent() ? resolve() : other; }
    public void invalidate() { supplier = null; value = null; }
}
