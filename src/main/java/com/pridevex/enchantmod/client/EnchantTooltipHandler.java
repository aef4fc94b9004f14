/*
 * Client-side tooltip listener that adds a dark-gray description line for each of this mod's
 * enchantments on an item, whether applied or stored. It gathers matching holders from both
 * enchantment components and builds a translation key from each registry id. It places the line
 * just after the tooltip row that shows the enchantment's name, or at the end of the tooltip when
 * no such row is found.
 */
package com.pridevex.enchantmod.client;

import com.pridevex.enchantmod.EnchantMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(modid = EnchantMod.MOD_ID, value = Dist.CLIENT)
public class EnchantTooltipHandler {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (stack.isEmpty()) return;

        // Either component may be absent and come back null; collectOurs returns early in that
        // case, so items with neither component add nothing.
        ItemEnchantments active = stack.get(DataComponents.ENCHANTMENTS);
        ItemEnchantments stored = stack.get(DataComponents.STORED_ENCHANTMENTS);

        List<Holder<Enchantment>> ours = new ArrayList<>();
        collectOurs(active, ours);
        collectOurs(stored, ours);

        if (ours.isEmpty()) return;

        List<Component> tooltip = event.getToolTip();

        for (Holder<Enchantment> holder : ours) {
            holder.unwrapKey().ifPresent(key -> {
                ResourceLocation id = key.location();
                // With an id such as enchantmod:lifesteal, the key becomes
                // enchantment.enchantmod.lifesteal.desc.
                String descKey = "enchantment."
                        + id.getNamespace() + "."
                        + id.getPath() + ".desc";

                MutableComponent desc = Component.translatable(descKey)
                        .withStyle(ChatFormatting.DARK_GRAY);

                // The search runs again for each enchantment against the current list, so rows
                // inserted for earlier enchantments are already counted. Since add accepts an
                // index equal to size, insertAt + 1 is always a valid position once insertAt >= 0.
                int insertAt = findEnchantNameLine(tooltip, holder);
                if (insertAt >= 0 && insertAt + 1 <= tooltip.size()) {
                    tooltip.add(insertAt + 1, desc);
                } else {
                    tooltip.add(desc);
                }
            });
        }
    }

    private static void collectOurs(ItemEnchantments enchants,
                                    List<Holder<Enchantment>> out) {
        if (enchants == null) return;
        for (Holder<Enchantment> holder : enchants.keySet()) {
            holder.unwrapKey().ifPresent(key -> {
                if (key.location().getNamespace().equals(EnchantMod.MOD_ID)) {
                    out.add(holder);
                }
            });
        }
    }

    /**
     * Returns the index of the first row whose trimmed text equals the display name, or starts
     * with it followed by a space (as with a level suffix like "Name II"); otherwise it returns
     * -1. An empty name returns -1 at once, so it never matches a blank row.
     */
    private static int findEnchantNameLine(List<Component> tooltip,
                                           Holder<Enchantment> holder) {
        String enchantName = holder.value().description().getString().trim();
        if (enchantName.isEmpty()) return -1;

        for (int i = 0; i < tooltip.size(); i++) {
            String line = tooltip.get(i).getString().trim();
            if (line.equals(enchantName) || line.startsWith(enchantName + " ")) {
                return i;
            }
        }
        return -1;
    }
}
