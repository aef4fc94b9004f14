// Stand-in for LootItemCondition.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;

public interface LootItemCondition {
    boolean test(LootContext context);
    Codec<LootItemCondition> DIRECT_CODEC = json -> {
        var o = json.getAsJsonObject();
        var type = o.get("condition").getAsString();
        // Accepts only this one condition type, while the game decodes every registered type.
        if (!type.equals("neoforge:loot_table_id")) throw new IllegalArgumentException("Unknown loot condition " + type);
        var id = ResourceLocation.parse(o.get("loot_table_id").getAsString());
        return context -> context.getQueriedLootTableId().equals(id);
    };
}
