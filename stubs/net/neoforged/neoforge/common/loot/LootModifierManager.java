// Stand-in for LootModifierManager.
package net.neoforged.neoforge.common.loot;

import java.io.*;
import java.util.*;
import com.google.gson.*;
import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.neoforged.neoforge.registries.*;

public class LootModifierManager {
    private final Map<ResourceLocation, IGlobalLootModifier> modifiers = new LinkedHashMap<>();
    public LootModifierManager() {
        // Reads one index from the classpath; the game merges this index across all data packs and
        // honours its replace flag.
        for (JsonElement entry : read("neoforge:global_loot_modifiers").getAsJsonArray("entries")) {
            var json = read(entry.getAsString());
            var codec = NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(ResourceLocation.parse(json.get("type").getAsString()));
            if (codec == null) throw new IllegalStateException("Unknown loot modifier type " + json.get("type"));
            modifiers.put(ResourceLocation.parse(entry.getAsString()), codec.decode(json));
        }
    }
    private static JsonObject read(String id) {
        String path = "/data/" + id.replace(":", "/loot_modifiers/") + ".json";
        return JsonParser.parseReader(new InputStreamReader(LootModifierManager.class.getResourceAsStream(path))).getAsJsonObject();
    }
    public Set<ResourceLocation> keySet() { return modifiers.keySet(); }
    public ObjectArrayList<ItemStack> modifyLoot(ObjectArrayList<ItemStack> loot, LootContext context) {
        for (IGlobalLootModifier modifier : modifiers.values()) loot = modifier.apply(loot, context);
        return loot;
    }
}
