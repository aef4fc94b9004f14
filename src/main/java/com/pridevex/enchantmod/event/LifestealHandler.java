/*
 * Heals a living attacker by part of the damage it just dealt when its main-hand item carries the
 * lifesteal enchantment. It runs only on the server, after damage is final.
 */
package com.pridevex.enchantmod.event;

import com.pridevex.enchantmod.effect.CustomEnchantLookup;
import com.pridevex.enchantmod.init.ModEnchantmentEffects;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

public class LifestealHandler {

    @SubscribeEvent
    public static void onDamageDealt(LivingDamageEvent.Post event) {
        DamageSource source = event.getSource();
        if (!(source.getEntity() instanceof LivingEntity attacker)) return;

        Level level = attacker.level();
        if (level.isClientSide) return;

        ItemStack weapon = attacker.getMainHandItem();
        if (weapon.isEmpty()) return;

        int lvl = CustomEnchantLookup.getLevel(weapon,
                ModEnchantmentEffects.LIFESTEAL.get(),
                level);
        if (lvl <= 0) return;

        // Each level heals 10%: at level 2, a hit of 8 final damage heals 1.6. getNewDamage is the
        // amount after reductions, so armor or absorption lowers the heal.
        float healPct = 0.10f * lvl;
        float heal = event.getNewDamage() * healPct;
        if (heal > 0 && attacker.getHealth() < attacker.getMaxHealth()) {
            attacker.heal(heal);
        }
    }
}
