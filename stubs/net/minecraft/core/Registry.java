// Stand-in for Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> implements HolderLookup.RegistryLookup<T> {
    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> entries = new LinkedHashMap<>();
    public Registry(ResourceKey<Registry<T>> key) { this.key = key; }
    public ResourceKey<Registry<T>> key() { return key; }
    public Set<ResourceLocation> keySet() { return entries.keySet(); }
    /**
     * A repeated id silently replaces the entry here, whereas vanilla's MappedRegistry throws on a
     * duplicate key.
     */
    public void register(ResourceLocation id, T value) {
        entries.put(id, new Holder.Reference<>(ResourceKey.create(key, id), value));
    }
    public T get(ResourceLocation id) { return entries.containsKey(id) ? entries.get(id).value() : null; }
    public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
        if (!entries.containsKey(key.location())) throw new IllegalStateException("Missing " + key.location());
        return entries.get(key.location());
    }
}
