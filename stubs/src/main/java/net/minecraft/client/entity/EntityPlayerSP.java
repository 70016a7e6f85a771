package net.minecraft.client.entity;

import net.minecraft.client.network.NetHandlerPlayClient;

/** Stand-in for Minecraft 1.8.9's EntityPlayerSP. */
public class EntityPlayerSP {
    public final NetHandlerPlayClient sendQueue;

    /**
     * Minecraft's constructor also takes the client, world and stat writer.
     */
    public EntityPlayerSP(NetHandlerPlayClient sendQueue) {
        this.sendQueue = sendQueue;
    }
}
