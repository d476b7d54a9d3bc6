// Stand-in for Minecraft 1.7.10's Packet: the base of vanilla packets.
package net.minecraft.network;

public abstract class Packet {
}
