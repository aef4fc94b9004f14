// Stand-in for AbstractArrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class AbstractArrow extends Entity {
    private final Entity owner;
    public AbstractArrow(Level level, Entity owner) {
        super(level, 0.5, 0.5);
        this.owner = owner;
    }
    public Entity getOwner() { return owner; }
}
