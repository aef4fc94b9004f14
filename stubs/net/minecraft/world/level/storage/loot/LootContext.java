// Stand-in for Minecraft's LootContext.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;

public record LootContext(ServerLevel level, RandomSource random, ResourceLocation queriedLootTableId) {
    public ServerLevel getLevel() { return level; }

    public RandomSource getRandom() { return random; }

    public ResourceLocation getQueriedLootTableId() { return queriedLootTableId; }
}
