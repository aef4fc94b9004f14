/*
 * Auto-smelts block drops. When a player breaks a block with a smelter-enchanted main-hand tool,
 * each dropped item that has a furnace smelting recipe is swapped in place for that recipe's
 * output, multiplied by the stack count. The recipes' experience is summed and paid out as orbs at
 * the block's center. Drops without a recipe are left unchanged.
 */
package com.pridevex.enchantmod.event;

import com.pridevex.enchantmod.effect.CustomEnchantLookup;
import com.pridevex.enchantmod.init.ModEnchantmentEffects;

import java.util.List;
import java.util.Optional;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

public class SmelterHandler {

    @SubscribeEvent
    public static void onBlockDrops(
            BlockDropsEvent event) {

        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;
        if (!(event.getBreaker() instanceof ServerPlayer player)) return;

        ItemStack tool = player.getMainHandItem();
        if (tool.isEmpty()) return;

        int lvl = CustomEnchantLookup.getLevel(tool,
                ModEnchantmentEffects.SMELTER.get(),
                serverLevel);
        if (lvl <= 0) return;

        List<ItemEntity> drops = event.getDrops();
        float totalSmeltXp = 0f;

        for (ItemEntity drop : drops) {
            ItemStack stack = drop.getItem();

            // The stack is matched as a single furnace input slot; its count plays no part in
            // finding the recipe.
            Optional<RecipeHolder<SmeltingRecipe>> recipeOpt =
                    serverLevel.getServer()
                            .getRecipeManager()
                            .getRecipeFor(
                                    RecipeType.SMELTING,
                                    new SingleRecipeInput(stack),
                                    serverLevel);

            if (recipeOpt.isEmpty()) continue;

            SmeltingRecipe recipe = recipeOpt.get().value();
            // copy() ensures that setting the count below changes a new stack rather than the one
            // the recipe returned.
            ItemStack result =
                    recipe.getResultItem(
                            serverLevel.registryAccess()).copy();
            if (result.isEmpty()) continue;

            int count = stack.getCount();
            // For example, a drop of 3 with a recipe yielding 1 becomes a stack of 3.
            result.setCount(result.getCount() * count);

            // Replace the dropped item entity with smelted stack
            drop.setItem(result);

            // recipe.getExperience() is the base XP of the smelt recipe
            totalSmeltXp += recipe.getExperience() * count;
        }

        // Spawn XP orbs for smelting if any
        if (totalSmeltXp > 0f) {
            // Fractional experience is rounded at random: a total of 2.1 pays 2, plus 1 more with
            // a 10% chance, so the average equals the total.
            int whole = (int) totalSmeltXp;
            float frac = totalSmeltXp - whole;
            if (frac > 0 && serverLevel.random.nextFloat() < frac) {
                whole++;
            }
            if (whole > 0) {
                // award splits the amount into experience orbs at the given position.
                ExperienceOrb.award(
                        serverLevel,
                        event.getPos().getCenter(),
                        whole);
            }
        }
    }
}
