/*
 * Registers the codec that lets a global loot modifier entry of type "enchantmod:treasure_book" be
 * read into a TreasureBookModifier. The register method must be called with the mod event bus for
 * the entry to exist.
 */
package com.pridevex.enchantmod.init;

import com.pridevex.enchantmod.loot.TreasureBookModifier;
import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Registers the global loot modifier serializers this mod adds.
 */
public class ModLootModifiers {

    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "enchantmod");

    /**
     * Hands out the existing static CODEC, so the registered serializer and the one returned by
     * TreasureBookModifier.codec() are the same instance.
     */
    public static final Supplier<MapCodec<TreasureBookModifier>> TREASURE_BOOK =
            LOOT_MODIFIERS.register("treasure_book", () -> TreasureBookModifier.CODEC);

    public static void register(IEventBus modEventBus) {
        LOOT_MODIFIERS.register(modEventBus);
    }

}
