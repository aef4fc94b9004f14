// Stand-in for ExperienceOrb.
package net.minecraft.world.entity;

import net.minecraft.server.level.*;
import net.minecraft.world.phys.*;

public class ExperienceOrb extends Entity {
    private final int value;
    private ExperienceOrb(ServerLevel level, int value) {
        super(level, 0.5, 0.5);
        this.value = value;
    }
    public int getValue() { return value; }
    /**
     * Adds one orb for the whole amount, whereas vanilla splits it into several.
     */
    public static void award(ServerLevel level, Vec3 pos, int amount) {
        ExperienceOrb orb = new ExperienceOrb(level, amount);
        orb.setPos(pos);
        level.addFreshEntity(orb);
    }
}
