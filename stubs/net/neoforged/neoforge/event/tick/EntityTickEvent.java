// Stand-in for EntityTickEvent.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public class EntityTickEvent {
    public static class Post extends Event {
        private final Entity entity;
        public Post(Entity entity) { this.entity = entity; }
        public Entity getEntity() { return entity; }
    }
}
