// Stand-in for DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public record DamageSource(Entity getEntity) {
}
