// Stand-in for Minecraft 1.7.10's MinecraftServer: the server the loader starts (its world is the loader's).
package net.minecraft.server;

public class MinecraftServer {
}
