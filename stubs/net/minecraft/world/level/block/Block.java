// Stand-in for Block.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block {
    public BlockState defaultBlockState() { return new BlockState(this, 0); }
    public boolean canSurvive(BlockState state, Level level, BlockPos pos) { return true; }
}
