// Stand-in for Minecraft's RecipeManager.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final List<RecipeHolder<SmeltingRecipe>> recipes = new ArrayList<>();

    public void add(RecipeHolder<SmeltingRecipe> recipe) {
        recipes.add(recipe);
    }

    public Optional<RecipeHolder<SmeltingRecipe>> getRecipeFor(RecipeType<SmeltingRecipe> type, SingleRecipeInput input, Level level) {
        return recipes.stream().filter(r -> r.value().input().equals(input.item().getItem())).findFirst();
    }
}
