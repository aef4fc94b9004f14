// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block, int age) {
    public Block getBlock() { return block; }

    public boolean isAir() { return block == Blocks.AIR; }

    public boolean canSurvive(Level level, BlockPos pos) { return block.canSurvive(this, level, pos); }
}
