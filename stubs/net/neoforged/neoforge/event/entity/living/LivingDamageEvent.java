// Stand-in for LivingDamageEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public class LivingDamageEvent {
    public static class Post extends Event {
        private final LivingEntity entity;
        private final DamageSource source;
        private final float newDamage;
        public Post(LivingEntity entity, DamageSource source, float newDamage) {
            this.entity = entity;
            this.source = source;
            this.newDamage = newDamage;
        }
        public LivingEntity getEntity() { return entity; }
        public DamageSource getSource() { return source; }
        public float getNewDamage() { return newDamage; }
    }
}
