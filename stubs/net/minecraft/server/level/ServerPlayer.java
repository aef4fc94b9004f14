// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final boolean creative;

    public ServerPlayer(ServerLevel level, boolean creative) {
        super(level);
        this.creative = creative;
    }

    public boolean isCreative() {
        return creative;
    }
}
