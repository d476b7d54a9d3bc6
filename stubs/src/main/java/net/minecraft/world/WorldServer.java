// Stand-in for Minecraft 1.7.10's WorldServer: the one server-side world of the stand-in host.
package net.minecraft.world;

public class WorldServer extends World {
    public WorldServer() {
        super(false);
    }
}
