// Stand-in for Minecraft's SmeltingRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record SmeltingRecipe(Item input, ItemStack result, float experience) {
    public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }

    public float getExperience() { return experience; }
}
