/*
 * Cancels an anvil combination when the right-hand item brings one of this mod's enchantments,
 * stored or applied, that the left-hand item cannot take. Cancelling the event leaves the anvil
 * with no result. Enchantments from other namespaces are not checked here, so the normal anvil
 * rules still decide them.
 */
package com.pridevex.enchantmod.event;

import com.pridevex.enchantmod.EnchantMod;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

public class AnvilRestrictionHandler {

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left  = event.getLeft();
        ItemStack right = event.getRight();

        if (left.isEmpty() || right.isEmpty()) return;
        // A book on the left takes any enchantment, as in vanilla anvils.
        if (left.getItem() == Items.ENCHANTED_BOOK) return;

        ItemEnchantments stored =
                right.get(DataComponents.STORED_ENCHANTMENTS);
        ItemEnchantments active =
                right.get(DataComponents.ENCHANTMENTS);

        // Both components are checked because the right-hand item may be a book, which holds
        // stored enchantments, or an enchanted tool, which holds applied ones.
        if (violatesRestriction(stored, left)
                || violatesRestriction(active, left)) {
            event.setCanceled(true);
        }
    }

    /**
     * Returns true if any of our mod's enchantments in the given set is not
     * allowed to be enchanted on the target item.
     */
    private static boolean violatesRestriction(ItemEnchantments enchants,
                                               ItemStack target) {
        if (enchants == null || enchants.isEmpty()) return false;

        for (Holder<Enchantment> holder : enchants.keySet()) {
            // A holder without a registry key counts as not ours and is skipped.
            boolean isOurs = holder.unwrapKey()
                    .map(key -> key.location().getNamespace().equals(EnchantMod.MOD_ID))
                    .orElse(false);

            if (!isOurs) continue;

            if (!holder.value().canEnchant(target)) {
                return true;
            }
        }
        return false;
    }
}
