// Stand-in for Mob.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public class Mob extends LivingEntity {
    public Mob(Level level, float maxHealth) { super(level, maxHealth); }
}
