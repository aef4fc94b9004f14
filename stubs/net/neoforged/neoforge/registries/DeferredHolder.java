// Stand-in for DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceLocation id;
    private final Supplier<? extends T> supplier;
    private T value;
    DeferredHolder(ResourceLocation id, Supplier<? extends T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }
    void registerIn(Registry<R> registry) {
        value = supplier.get();
        registry.register(id, value);
    }
    public T get() {
        // Throws IllegalStateException before binding, where the game throws NullPointerException
        // for an unbound value.
        if (value == null) throw new IllegalStateException("Not registered yet: " + id);
        return value;
    }
}
