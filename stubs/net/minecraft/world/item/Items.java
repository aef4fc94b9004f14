// Stand-in for Items.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class Items {
    public static final Item AIR = new Item(ResourceLocation.withDefaultNamespace("air"));
    public static final Item ENCHANTED_BOOK = new Item(ResourceLocation.withDefaultNamespace("enchanted_book"));
}
