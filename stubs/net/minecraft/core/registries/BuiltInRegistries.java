// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;

public class BuiltInRegistries {
    public static final Registry<DataComponentType<?>> ENCHANTMENT_EFFECT_COMPONENT_TYPE =
            new Registry<>(Registries.ENCHANTMENT_EFFECT_COMPONENT_TYPE);
}
