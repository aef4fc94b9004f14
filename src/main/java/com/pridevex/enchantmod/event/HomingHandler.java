/*
 * Server-side arrow homing. When a player-owned arrow joins the world while the shooter holds a
 * homing-enchanted item in either hand, one mob is chosen and stored for that arrow by UUID. The
 * chosen mob is the visible one nearest the shooter's aim within 50 blocks and a 45-degree cone.
 * On each later tick the arrow's velocity is turned partway toward that mob's center at unchanged
 * speed, with gravity off. Both listeners share the TARGETS map, and an entry is removed once its
 * arrow or target is no longer alive.
 */
package com.pridevex.enchantmod.event;

import com.pridevex.enchantmod.effect.CustomEnchantLookup;
import com.pridevex.enchantmod.init.ModEnchantmentEffects;

import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class HomingHandler {

    private static final double MAX_RANGE = 50.0;
    private static final double STEER_STRENGTH = 0.35;

    /**
     * Keyed by arrow UUID. The spawn listener writes entries and the tick listener reads and
     * removes them.
     */
    private static final WeakHashMap<UUID, LivingEntity> TARGETS =
            new WeakHashMap<>();

    @SubscribeEvent
    public static void onArrowSpawn(EntityJoinLevelEvent event) {
        if (event.getLevel().isClientSide) return;

        if (!(event.getEntity() instanceof AbstractArrow arrow)) return;
        // Arrows whose owner is not a player, such as those from mobs, are never tracked.
        if (!(arrow.getOwner() instanceof Player shooter)) return;

        ItemStack bow = pickBowWithHoming(shooter, event.getLevel());
        if (bow.isEmpty()) return;

        // The target is fixed once, at spawn. An arrow with no mob in the cone is never added and
        // flies normally.
        LivingEntity target = findTarget(arrow, shooter);
        if (target != null) {
            TARGETS.put(arrow.getUUID(), target);
        }
    }

    @SubscribeEvent
    public static void onArrowTick(EntityTickEvent.Post event) {
        Entity entity = event.getEntity();
        if (entity.level().isClientSide) return;

        if (!(entity instanceof AbstractArrow arrow)) return;

        if (!arrow.isAlive()) {
            TARGETS.remove(arrow.getUUID());
            return;
        }

        LivingEntity target = TARGETS.get(arrow.getUUID());
        if (target == null || !target.isAlive()) {
            // Gravity is restored only for arrows that were tracked, so untracked arrows keep
            // whatever gravity setting they had.
            if (TARGETS.remove(arrow.getUUID()) != null) arrow.setNoGravity(false);
            return;
        }

        Vec3 arrowPos  = arrow.position();
        Vec3 targetPos = target.getBoundingBox().getCenter();

        Vec3 toTarget = targetPos.subtract(arrowPos);
        double distToTarget = toTarget.length();
        // When the arrow sits at the target's center the direction is undefined, so this tick
        // leaves its motion alone.
        if (distToTarget < 0.01) return;

        Vec3 desired = toTarget.scale(1.0 / distToTarget);

        Vec3 current = arrow.getDeltaMovement();
        double speed = current.length();
        // A floor of 0.05 keeps a nearly stopped arrow moving toward the target instead of
        // stalling.
        if (speed < 0.05) speed = 0.05;

        Vec3 currentDir = current.lengthSqr() < 1.0e-6
                ? desired
                : current.scale(1.0 / current.length());

        // Each tick blends 65% of the current heading with 35% of the heading toward the target.
        // For example, flying along +x with the target along +z gives (0.65, 0, 0.35), which
        // normalizes to about (0.88, 0, 0.47), a turn of roughly 28 degrees.
        Vec3 blended = currentDir.scale(1.0 - STEER_STRENGTH)
                .add(desired.scale(STEER_STRENGTH));

        if (blended.lengthSqr() < 1.0e-6) blended = desired;
        blended = blended.normalize().scale(speed);

        arrow.setDeltaMovement(blended);
        // hasImpulse flags the velocity change so it is sent to clients. Gravity is switched off
        // so the steered path is not pulled down between ticks.
        arrow.hasImpulse = true;
        arrow.setNoGravity(true);
    }

    /**
     * The main hand is checked before the off hand. The caller uses the result only to test for
     * emptiness.
     */
    private static ItemStack pickBowWithHoming(Player shooter, Level level) {
        ItemStack main = shooter.getMainHandItem();
        if (CustomEnchantLookup.getLevel(
                main, ModEnchantmentEffects.HOMING.get(), level) > 0) {
            return main;
        }
        ItemStack off = shooter.getOffhandItem();
        if (CustomEnchantLookup.getLevel(
                off, ModEnchantmentEffects.HOMING.get(), level) > 0) {
            return off;
        }
        return ItemStack.EMPTY;
    }

    /**
     * Find a valid mob target within MAX_RANGE and a forward cone,
     * or null if none is visible.
     */
    private static LivingEntity findTarget(AbstractArrow arrow,
                                           Player shooter) {
        // The box is centered on the shooter, not the arrow; the squared-distance check below
        // trims its corners to a 50-block sphere.
        AABB box = shooter.getBoundingBox().inflate(MAX_RANGE);

        // Search for any live mob (including hostile ones) in range
        List<Mob> candidates = arrow.level().getEntitiesOfClass(
                Mob.class,
                box,
                m -> m.isAlive()
                        && !m.isInvulnerable()
        );

        Vec3 eyePos = shooter.getEyePosition();
        Vec3 lookDir = shooter.getLookAngle().normalize();

        // bestAngleCos starts at cos 45° ≈ 0.707 and rises with each accepted mob. The winner is
        // therefore the mob at the smallest angle from the look direction, not the nearest one.
        Mob best = null;
        // ~45° cone
        double bestAngleCos = Math.cos(Math.toRadians(45.0));

        for (Mob m : candidates) {
            double distSq = m.distanceToSqr(shooter);
            if (distSq > MAX_RANGE * MAX_RANGE) continue;

            Vec3 toMob = m.getBoundingBox().getCenter().subtract(eyePos);
            double len = toMob.length();
            if (len < 1.0e-4) continue;
            Vec3 toMobDir = toMob.scale(1.0 / len);

            double angleCos = lookDir.dot(toMobDir);
            if (angleCos < bestAngleCos) continue;

            // Line of sight is tested only for mobs that already beat the current best angle.
            if (!shooter.hasLineOfSight(m)) continue;

            bestAngleCos = angleCos;
            best = m;
        }

        return best;
    }
}
