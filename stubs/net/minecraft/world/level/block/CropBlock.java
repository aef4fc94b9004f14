// Stand-in for Minecraft's CropBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block {
    public boolean isMaxAge(BlockState state) {
        return state.age() >= 7;
    }

    public BlockState getStateForAge(int age) {
        return new BlockState(this, age);
    }

    public boolean canSurvive(BlockState state, Level level, BlockPos pos) {
        return level.getBlockState(pos.below()).getBlock() == Blocks.FARMLAND;
    }
}
