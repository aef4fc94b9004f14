/*
 * Declares four enchantment effect component types under the "enchantmod" namespace through one
 * deferred register, each persisted with MarkerEffect.CODEC. The suppliers resolve only after
 * register has attached the deferred register to the mod event bus and registration has run.
 */
package com.pridevex.enchantmod.init;

import com.pridevex.enchantmod.effect.MarkerEffect;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Custom enchantment effect component types. Each one is a MarkerEffect that
 * only identifies a behaviour of this mod.
 */
public class ModEnchantmentEffects {

    /**
     * Targets the vanilla enchantment effect component registry, so enchantment definitions can
     * list these types in their effects.
     */
    public static final DeferredRegister.DataComponents ENCHANTMENT_COMPONENTS =
            DeferredRegister.createDataComponents(Registries.ENCHANTMENT_EFFECT_COMPONENT_TYPE, "enchantmod");

    /**
     * All four types share the same codec, so only the registered id tells them apart.
     */
    public static final Supplier<DataComponentType<MarkerEffect>> LIFESTEAL =
            ENCHANTMENT_COMPONENTS.registerComponentType("lifesteal", b -> b.persistent(MarkerEffect.CODEC));

    public static final Supplier<DataComponentType<MarkerEffect>> SMELTER =
            ENCHANTMENT_COMPONENTS.registerComponentType("smelter", b -> b.persistent(MarkerEffect.CODEC));

    public static final Supplier<DataComponentType<MarkerEffect>> REPLANT =
            ENCHANTMENT_COMPONENTS.registerComponentType("replant", b -> b.persistent(MarkerEffect.CODEC));

    public static final Supplier<DataComponentType<MarkerEffect>> HOMING =
            ENCHANTMENT_COMPONENTS.registerComponentType("homing", b -> b.persistent(MarkerEffect.CODEC));

    /**
     * Must be called with the mod event bus during mod construction, or none of the four entries
     * is registered.
     */
    public static void register(IEventBus modEventBus) {
        ENCHANTMENT_COMPONENTS.register(modEventBus);
    }

}
