package net.minecraft.client.network;

import net.minecraft.network.NetworkManager;

/** Stand-in for Minecraft 1.8.9's NetHandlerPlayClient. */
public class NetHandlerPlayClient {
    private final NetworkManager networkManager;

    /**
     * Minecraft's constructor also takes the client, a screen and a profile.
     */
    public NetHandlerPlayClient(NetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    public NetworkManager func_147298_b() {
        return networkManager;
    }
}
