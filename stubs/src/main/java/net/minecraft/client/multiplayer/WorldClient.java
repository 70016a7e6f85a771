package net.minecraft.client.multiplayer;

import net.minecraft.client.network.NetHandlerPlayClient;

/** Stand-in for Minecraft 1.8.9's WorldClient. */
public class WorldClient {
    private final NetHandlerPlayClient sendQueue;

    /**
     * Minecraft's constructor also takes settings, dimension, difficulty and profiler.
     */
    public WorldClient(NetHandlerPlayClient sendQueue) {
        this.sendQueue = sendQueue;
    }

    public void func_72882_A() {
        sendQueue.func_147298_b().func_150718_a(() -> "Quitting");
    }
}
