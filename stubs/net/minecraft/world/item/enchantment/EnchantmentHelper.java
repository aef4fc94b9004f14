// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public interface EnchantmentVisitor {
        void accept(Holder<Enchantment> holder, int level);
    }

    public static void runIterationOnItem(ItemStack stack, EnchantmentVisitor visitor) {
        ItemEnchantments enchantments = stack.get(DataComponents.ENCHANTMENTS);
        if (enchantments == null) return;
        for (Holder<Enchantment> holder : enchantments.keySet()) visitor.accept(holder, enchantments.getLevel(holder));
    }
}
