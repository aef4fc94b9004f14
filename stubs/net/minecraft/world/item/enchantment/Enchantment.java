// Stand-in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record Enchantment(Component description, List<Item> supportedItems, int maxLevel, Map<DataComponentType<?>, Object> effects) {
    public static final Codec<Enchantment> DIRECT_CODEC = json -> {
        JsonObject o = json.getAsJsonObject();
        List<Item> items = o.getAsJsonArray("supported_items").asList().stream()
                .map(id -> new Item(ResourceLocation.parse(id.getAsString()))).toList();
        Map<DataComponentType<?>, Object> effects = new HashMap<>();
        o.getAsJsonObject("effects").entrySet().forEach(e -> {
            DataComponentType<?> type = BuiltInRegistries.ENCHANTMENT_EFFECT_COMPONENT_TYPE.get(ResourceLocation.parse(e.getKey()));
            if (type == null) throw new IllegalArgumentException("Unknown effect " + e.getKey());
            effects.put(type, type.codec().decode(e.getValue()));
        });
        return new Enchantment(Component.translatable(o.getAsJsonObject("description").get("translate").getAsString()),
                items, o.get("max_level").getAsInt(), effects);
    };

    public int getMaxLevel() { return maxLevel; }

    public boolean canEnchant(ItemStack stack) { return supportedItems.contains(stack.getItem()); }
}
