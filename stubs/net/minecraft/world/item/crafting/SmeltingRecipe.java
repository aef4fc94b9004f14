// Stand-in for SmeltingRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public record SmeltingRecipe(Item input, ItemStack result, float getExperience) {
    public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }
}
