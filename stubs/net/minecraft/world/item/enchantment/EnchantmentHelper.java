// Stand-in for EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.*;

public class EnchantmentHelper {
    public static void runIterationOnItem(ItemStack stack, BiConsumer<Holder<Enchantment>, Integer> visitor) {
        ItemEnchantments enchantments = stack.get(DataComponents.ENCHANTMENTS);
        if (enchantments == null) return;
        for (Holder<Enchantment> holder : enchantments.keySet()) visitor.accept(holder, enchantments.getLevel(holder));
    }
}
