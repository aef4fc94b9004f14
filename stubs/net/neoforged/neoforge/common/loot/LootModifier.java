// Stand-in for LootModifier.
package net.neoforged.neoforge.common.loot;

import java.util.*;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public abstract class LootModifier implements IGlobalLootModifier {
    private final LootItemCondition[] conditions;
    protected LootModifier(LootItemCondition[] conditions) { this.conditions = conditions; }
    /**
     * The instance argument is unused; the conditions are read straight from the JSON array.
     */
    public static <T extends LootModifier> MapCodec<LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
        return json -> json.getAsJsonArray("conditions").asList().stream()
                .map(LootItemCondition.DIRECT_CODEC::decode).toArray(LootItemCondition[]::new);
    }
    public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> loot, LootContext context) {
        return Arrays.stream(conditions).allMatch(condition -> condition.test(context)) ? doApply(loot, context) : loot;
    }
    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> loot, LootContext context);
}
