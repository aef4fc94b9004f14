// Stand-in for Minecraft's LootItemCondition.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition {
    boolean test(LootContext context);

    Codec<LootItemCondition> DIRECT_CODEC = json -> {
        JsonObject o = json.getAsJsonObject();
        String type = o.get("condition").getAsString();
        if (!type.equals("neoforge:loot_table_id")) throw new IllegalArgumentException("Unknown loot condition " + type);
        ResourceLocation id = ResourceLocation.parse(o.get("loot_table_id").getAsString());
        return context -> context.getQueriedLootTableId().equals(id);
    };
}
