// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final double width, height;
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private Vec3 lookAngle = new Vec3(0, 0, 1);
    private boolean noGravity, removed, invulnerable;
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

    public boolean isAlive() { return !removed; }

    public void discard() { removed = true; }

    public boolean isInvulnerable() { return invulnerable; }

    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }

    public Vec3 getLookAngle() { return lookAngle; }

    public void setLookAngle(Vec3 lookAngle) { this.lookAngle = lookAngle; }

    public AABB getBoundingBox() {
        return new AABB(position.x() - width / 2, position.y(), position.z() - width / 2,
                position.x() + width / 2, position.y() + height, position.z() + width / 2);
    }

    public double distanceToSqr(Entity other) {
        return position.subtract(other.position).lengthSqr();
    }

    public Vec3 getEyePosition() {
        return position.add(new Vec3(0, height * 0.85, 0));
    }
}
