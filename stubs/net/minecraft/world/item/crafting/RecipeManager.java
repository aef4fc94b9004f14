// Stand-in for RecipeManager.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.level.*;

public class RecipeManager {
    private final List<RecipeHolder<SmeltingRecipe>> recipes = new ArrayList<>();
    public void add(RecipeHolder<SmeltingRecipe> recipe) { recipes.add(recipe); }
    /**
     * Ignores type and level and matches the input item only.
     */
    public Optional<RecipeHolder<SmeltingRecipe>> getRecipeFor(RecipeType<SmeltingRecipe> type, SingleRecipeInput input, Level level) {
        return recipes.stream().filter(r -> r.value().input().equals(input.item().getItem())).findFirst();
    }
}
