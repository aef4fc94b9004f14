// Stand-in for CropBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class CropBlock extends Block {
    public boolean isMaxAge(BlockState state) { return state.age() >= 7; }
    public BlockState getStateForAge(int age) { return new BlockState(this, age); }
    public boolean canSurvive(BlockState state, Level level, BlockPos pos) {
        // Checks only for farmland below, not the light level the game also requires.
        return level.getBlockState(pos.below()).getBlock() == Blocks.FARMLAND;
    }
}
