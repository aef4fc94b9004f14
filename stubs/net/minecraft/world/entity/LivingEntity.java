// Stand-in for LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class LivingEntity extends Entity {
    private final float maxHealth;
    private float health;
    private ItemStack mainHand = ItemStack.EMPTY, offhand = ItemStack.EMPTY;
    public LivingEntity(Level level, float maxHealth) {
        super(level, 0.6, 1.8);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(maxHealth, health)); }
    public float getMaxHealth() { return maxHealth; }
    /**
     * Heals even at zero health and posts no heal event, unlike NeoForge's heal.
     */
    public void heal(float amount) { setHealth(health + amount); }
    public ItemStack getMainHandItem() { return mainHand; }
    public void setMainHandItem(ItemStack stack) { mainHand = stack; }
    public ItemStack getOffhandItem() { return offhand; }
    public void setOffhandItem(ItemStack stack) { offhand = stack; }
    public boolean isAlive() { return health > 0; }
    /**
     * Any non-air block breaks sight here, whereas vanilla ray-traces collision shapes.
     */
    public boolean hasLineOfSight(Entity other) {
        Vec3 from = getEyePosition(), path = other.getEyePosition().subtract(from);
        for (int i = 1, steps = (int) Math.ceil(path.length() * 10); i < steps; i++) {
            Vec3 p = from.add(path.scale((double) i / steps));
            if (!level().getBlockState(new BlockPos((int) Math.floor(p.x()), (int) Math.floor(p.y()), (int) Math.floor(p.z()))).isAir()) return false;
        }
        return true;
    }
}
