// Stand-in for Enchantment.
package net.minecraft.world.item.enchantment;

import java.util.*;
import com.google.gson.*;
import com.mojang.serialization.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public record Enchantment(Component description, List<Item> supportedItems, int maxLevel, Map<DataComponentType<?>, Object> effects) {
    public static final Codec<Enchantment> DIRECT_CODEC = json -> {
        JsonObject o = json.getAsJsonObject();
        var items = o.getAsJsonArray("supported_items").asList().stream()
                .map(id -> new Item(ResourceLocation.parse(id.getAsString()))).toList();
        Map<DataComponentType<?>, Object> effects = new HashMap<>();
        o.getAsJsonObject("effects").entrySet().forEach(e -> {
            var type = BuiltInRegistries.ENCHANTMENT_EFFECT_COMPONENT_TYPE.get(ResourceLocation.parse(e.getKey()));
            // An unknown effect id throws here, while the game's codecs report decoding errors
            // through a DataResult.
            if (type == null) throw new IllegalArgumentException("Unknown effect " + e.getKey());
            effects.put(type, type.codec().decode(e.getValue()));
        });
        return new Enchantment(Component.translatable(o.getAsJsonObject("description").get("translate").getAsString()),
                items, o.get("max_level").getAsInt(), effects);
    };
    public int getMaxLevel() { return maxLevel; }
    public boolean canEnchant(ItemStack stack) { return supportedItems.contains(stack.getItem()); }
}
