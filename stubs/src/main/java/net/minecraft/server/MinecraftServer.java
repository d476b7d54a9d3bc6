// Stand-in for Minecraft 1.7.10's MinecraftServer: the server and its one world.
package net.minecraft.server;

import net.minecraft.world.WorldServer;

public class MinecraftServer {
    private final WorldServer world;

    public MinecraftServer(WorldServer world) {
        this.world = world;
    }

    public WorldServer func_130014_f_() {
        return world;
    }
}
