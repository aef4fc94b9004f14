// Stand-in for ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    private final boolean creative;
    public ServerPlayer(ServerLevel level, boolean creative) {
        super(level);
        this.creative = creative;
    }
    /**
     * A fixed flag here, whereas vanilla reads the game mode.
     */
    public boolean isCreative() { return creative; }
}
