// Stand-in for DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
    private final ResourceKey<Registry<T>> key;
    private final String namespace;
    private final List<DeferredHolder<T, ?>> entries = new ArrayList<>();
    private DeferredRegister(ResourceKey<Registry<T>> key, String namespace) {
        this.key = key;
        this.namespace = namespace;
    }
    public static <T> DeferredRegister<T> create(ResourceKey<Registry<T>> key, String namespace) {
        return new DeferredRegister<>(key, namespace);
    }
    public static DataComponents createDataComponents(ResourceKey<Registry<DataComponentType<?>>> key, String namespace) {
        return new DataComponents(key, namespace);
    }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        // Duplicate names and entries added after registration are accepted here; the game rejects
        // both.
        DeferredHolder<T, I> holder = new DeferredHolder<>(ResourceLocation.fromNamespaceAndPath(namespace, name), supplier);
        entries.add(holder);
        return holder;
    }
    @SuppressWarnings("unchecked")
    public void register(IEventBus bus) {
        // A second call adds another listener and registers every entry again; the game throws on
        // a second call.
        bus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistry().key().equals(key)) entries.forEach(h -> h.registerIn((Registry<T>) event.getRegistry()));
        });
    }
    public static class DataComponents extends DeferredRegister<DataComponentType<?>> {
        private DataComponents(ResourceKey<Registry<DataComponentType<?>>> key, String namespace) {
            super(key, namespace);
        }
        public <D> DeferredHolder<DataComponentType<?>, DataComponentType<D>> registerComponentType(
                String name, UnaryOperator<DataComponentType.Builder<D>> builder) {
            return register(name, () -> builder.apply(DataComponentType.builder()).build());
        }
    }
}
