// Stand-in for DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.enchantment.*;

public class DataComponents {
    /**
     * No codec here, unlike vanilla, where both components are persistent.
     */
    public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = DataComponentType.<ItemEnchantments>builder().build();
    public static final DataComponentType<ItemEnchantments> STORED_ENCHANTMENTS = DataComponentType.<ItemEnchantments>builder().build();
}
