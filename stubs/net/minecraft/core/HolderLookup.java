// Stand-in for HolderLookup.
package net.minecraft.core;

import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.*;

public interface HolderLookup {
    interface Provider {
        /**
         * Only for enchantments, unlike vanilla's generic lookupOrThrow.
         */
        RegistryLookup<Enchantment> lookupOrThrow(ResourceKey<Registry<Enchantment>> key);
    }
    interface RegistryLookup<T> {
        Holder.Reference<T> getOrThrow(ResourceKey<T> key);
    }
}
