/*
 * Mod entry point. The loader passes in the mod event bus, and the constructor gives it to the
 * effect-component and loot-modifier registrations. It then registers the handler classes on the
 * game event bus.
 */
package com.pridevex.enchantmod;

import com.pridevex.enchantmod.event.AnvilRestrictionHandler;
import com.pridevex.enchantmod.event.HomingHandler;
import com.pridevex.enchantmod.event.LifestealHandler;
import com.pridevex.enchantmod.event.ReplantHandler;
import com.pridevex.enchantmod.event.SmelterHandler;
import com.pridevex.enchantmod.init.ModEnchantmentEffects;
import com.pridevex.enchantmod.init.ModLootModifiers;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(EnchantMod.MOD_ID)
public class EnchantMod {
    /**
     * The tooltip and anvil handlers compare enchantment namespaces against this id to tell this
     * mod's enchantments from others.
     */
    public static final String MOD_ID = "enchantmod";
    public static final Logger LOGGER = LogUtils.getLogger();

    public EnchantMod(IEventBus modEventBus) {
        LOGGER.info("Initializing Hidden Enchantments - 7 custom enchantments");

        ModEnchantmentEffects.register(modEventBus);
        ModLootModifiers.register(modEventBus);

        // Registering a Class rather than an instance subscribes only its static @SubscribeEvent
        // methods, and each handler here is written that way.
        NeoForge.EVENT_BUS.register(LifestealHandler.class);
        NeoForge.EVENT_BUS.register(SmelterHandler.class);
        NeoForge.EVENT_BUS.register(ReplantHandler.class);
        NeoForge.EVENT_BUS.register(HomingHandler.class);
        NeoForge.EVENT_BUS.register(AnvilRestrictionHandler.class);
    }
}
