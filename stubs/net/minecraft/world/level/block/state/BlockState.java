// Stand-in for BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public record BlockState(Block getBlock, int age) {
    public boolean isAir() { return getBlock == Blocks.AIR; }
    public boolean canSurvive(Level level, BlockPos pos) { return getBlock.canSurvive(this, level, pos); }
}
