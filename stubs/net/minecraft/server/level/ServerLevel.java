// Stand-in for ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    public ServerLevel(MinecraftServer server, RandomSource random) {
        super(false, random);
        this.server = server;
    }
    public MinecraftServer getServer() { return server; }
    public HolderLookup.Provider registryAccess() { return server.registryAccess(); }
}
