/*
 * When a survival-mode player breaks a fully grown crop with a replant-enchanted main-hand tool, a
 * fresh crop of the same block is placed back. The placement is queued on the server so it runs
 * after the break has cleared the block. It goes ahead only if the spot is still air and the
 * seedling can survive there.
 */
package com.pridevex.enchantmod.event;

import com.pridevex.enchantmod.effect.CustomEnchantLookup;
import com.pridevex.enchantmod.init.ModEnchantmentEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class ReplantHandler {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!(event.getPlayer() instanceof ServerPlayer player)) return;
        if (player.isCreative()) return; // don't replant in creative
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        ItemStack tool = player.getMainHandItem();
        if (tool.isEmpty()) return;

        int lvl = CustomEnchantLookup.getLevel(tool, ModEnchantmentEffects.REPLANT.get(), level);
        if (lvl <= 0) return;

        BlockState state = event.getState();
        Block block = state.getBlock();
        if (!(block instanceof CropBlock crop)) return;
        if (!crop.isMaxAge(state)) return; // only fully grown crops

        // immutable() keeps a fixed copy of the position for the queued task, in case the event's
        // position object is mutable.
        BlockPos pos = event.getPos().immutable();
        BlockState seedling = crop.defaultBlockState(); // age-0 version

        // Schedule AFTER break completes:
        level.getServer().execute(() -> {
            // If still air (nothing re-placed), place the seedling
            if (level.getBlockState(pos).isAir() && seedling.canSurvive(level, pos)) {
                // Flag 3 both updates neighbouring blocks and sends the change to clients.
                level.setBlock(pos, seedling, 3);
            }
        });
    }
}
