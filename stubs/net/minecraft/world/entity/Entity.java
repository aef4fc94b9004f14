// Stand-in for Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final double width, height;
    private Vec3 position = new Vec3(0, 0, 0), deltaMovement = position;
    private boolean noGravity;
    public boolean hasImpulse;
    public Entity(Level level, double width, double height) {
        this.level = level;
        this.width = width;
        this.height = height;
    }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public Vec3 position() { return position; }
    public void setPos(Vec3 position) { this.position = position; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    /**
     * Always true here, whereas vanilla checks whether the entity was removed.
     */
    public boolean isAlive() { return true; }
    public boolean isInvulnerable() { return false; }
    /**
     * Always +z here, whereas vanilla derives it from the rotation.
     */
    public Vec3 getLookAngle() { return new Vec3(0, 0, 1); }
    public AABB getBoundingBox() {
        double x = position.x(), y = position.y(), z = position.z(), r = width / 2;
        return new AABB(x - r, y, z - r, x + r, y + height, z + r);
    }
    public double distanceToSqr(Entity other) { return position.subtract(other.position).lengthSqr(); }
    public Vec3 getEyePosition() { return position.add(new Vec3(0, height * 0.85, 0)); }
}
