package com.pridevex.enchantmod.effect;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

/**
 * Static helper; not instantiable.
 */
public final class CustomEnchantLookup {

    private CustomEnchantLookup() {}

    /**
     * Returns the level of the given custom enchantment on the stack, or 0 if
     * not present. Level here is the actual enchant level from 1..N, not
     * "level - 1".
     */
    public static int getLevel(ItemStack stack,
                               DataComponentType<MarkerEffect> marker,
                               Level level) {
        // A null level yields 0 just as an absent enchantment does.
        if (stack.isEmpty() || level == null) return 0;

        // Single-element array so the lambda can update the running maximum.
        int[] best = { 0 };

        EnchantmentHelper.runIterationOnItem(stack, (enchantmentHolder, enchantLevel) -> {
            Enchantment ench = enchantmentHolder.value();

            // An enchantment is ours if it carries the given marker component
            var effectList = ench.effects().get(marker);

            // If several enchantments carry the same marker, the highest level among them wins.
            if (effectList != null && enchantLevel > best[0]) {
                best[0] = enchantLevel;
            }
        });

        return best[0];
    }
}
