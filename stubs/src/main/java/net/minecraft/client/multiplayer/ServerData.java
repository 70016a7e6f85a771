package net.minecraft.client.multiplayer;

/** Stand-in for Minecraft 1.8.9's ServerData. */
public class ServerData {
}
