// Stand-in for NeoForge's LootModifierManager.
package net.neoforged.neoforge.common.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class LootModifierManager {
    private final Map<ResourceLocation, IGlobalLootModifier> modifiers = new LinkedHashMap<>();

    public LootModifierManager() {
        for (JsonElement entry : read("neoforge:global_loot_modifiers").getAsJsonArray("entries")) {
            JsonObject json = read(entry.getAsString());
            var codec = NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(ResourceLocation.parse(json.get("type").getAsString()));
            if (codec == null) throw new IllegalStateException("Unknown loot modifier type " + json.get("type"));
            modifiers.put(ResourceLocation.parse(entry.getAsString()), codec.decode(json));
        }
    }

    private static JsonObject read(String id) {
        ResourceLocation location = ResourceLocation.parse(id);
        String path = "/data/" + location.getNamespace() + "/loot_modifiers/" + location.getPath() + ".json";
        return JsonParser.parseReader(new InputStreamReader(LootModifierManager.class.getResourceAsStream(path))).getAsJsonObject();
    }

    public Set<ResourceLocation> keySet() { return modifiers.keySet(); }

    public ObjectArrayList<ItemStack> modifyLoot(ObjectArrayList<ItemStack> loot, LootContext context) {
        for (IGlobalLootModifier modifier : modifiers.values()) loot = modifier.apply(loot, context);
        return loot;
    }
}
