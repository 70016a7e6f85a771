package net.minecraft.network;

import net.minecraft.util.IChatComponent;

/** Stand-in for Minecraft 1.8.9's NetworkManager: no socket, only its state. */
public class NetworkManager {
    public boolean open = true;
    public boolean disconnected;
    public IChatComponent reason;

    public void func_150718_a(IChatComponent message) {
        if (open) {
            open = false;
            reason = message;
        }
    }

    public void func_179293_l() {
        // Unlike the game, no handler is told of the disconnect here.
        disconnected = !open;
    }

    @Override
    public String toString() {
        return (open ? "open" : "closed, reason: " + (reason == null ? null : reason.func_150260_c())) + ", disconnected: " + disconnected;
    }
}
