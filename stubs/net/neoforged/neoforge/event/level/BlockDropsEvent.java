// Stand-in for BlockDropsEvent.
package net.neoforged.neoforge.event.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.block.state.*;

/**
 * Not cancellable and has no tool, block entity or experience, unlike the game's event.
 */
public class BlockDropsEvent extends BlockEvent {
    private final List<ItemEntity> drops;
    private final Entity breaker;
    public BlockDropsEvent(ServerLevel level, BlockPos pos, BlockState state, List<ItemEntity> drops, Entity breaker) {
        super(level, pos, state);
        this.drops = drops;
        this.breaker = breaker;
    }
    public List<ItemEntity> getDrops() { return drops; }
    public Entity getBreaker() { return breaker; }
}
