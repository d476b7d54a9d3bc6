// Stand-in for Minecraft 1.7.10's NetworkManager: the connection a tile's data packet came through.
package net.minecraft.network;

public class NetworkManager {
}
