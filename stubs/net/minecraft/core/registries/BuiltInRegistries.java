// Stand-in for BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.core.component.*;

public class BuiltInRegistries {
    public static final Registry<DataComponentType<?>> ENCHANTMENT_EFFECT_COMPONENT_TYPE =
            new Registry<>(Registries.ENCHANTMENT_EFFECT_COMPONENT_TYPE);
}
