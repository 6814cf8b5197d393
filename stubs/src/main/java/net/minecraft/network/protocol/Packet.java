// Stand-in for Minecraft's Packet: something sent over the game's connection (nothing is sent here).
package net.minecraft.network.protocol;

public interface Packet<T> {}
