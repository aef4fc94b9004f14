/*
 * Stateless effect value whose unit codec always yields the single INSTANCE.
 */
package com.pridevex.enchantmod.effect;

import com.mojang.serialization.Codec;

/**
 * Marker EnchantmentEffectComponent.
 */
public record MarkerEffect() {
    public static final MarkerEffect INSTANCE = new MarkerEffect();

    public static final Codec<MarkerEffect> CODEC =
            Codec.unit(INSTANCE);
}
