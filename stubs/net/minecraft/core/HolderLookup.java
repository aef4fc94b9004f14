// Stand-in for Minecraft's HolderLookup.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

public interface HolderLookup {
    interface Provider {
        RegistryLookup<Enchantment> lookupOrThrow(ResourceKey<Registry<Enchantment>> key);
    }

    interface RegistryLookup<T> {
        Holder.Reference<T> getOrThrow(ResourceKey<T> key);
    }
}
