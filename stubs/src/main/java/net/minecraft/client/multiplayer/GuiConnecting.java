package net.minecraft.client.multiplayer;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.*;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.NetworkManager;

/** Stand-in for Minecraft 1.8.9's GuiConnecting; its first tick plays the server, letting the player in. */
public class GuiConnecting extends GuiScreen {
    private final GuiScreen parent;

    public GuiConnecting(GuiScreen parent, Minecraft mcIn, ServerData serverDataIn) {
        this.parent = parent;
        mcIn.serverData = serverDataIn;
        mcIn.networkManager = new NetworkManager();
    }

    @Override
    public void func_73866_w_() {
        // The game's GuiConnecting connects on a separate thread; here the connection is open as
        // soon as the screen is built.
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 100, field_146295_m / 2 + 50, 200, 20, "Cancel"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 0) {
            mc.networkManager.func_150718_a(() -> "Cancelled");
            mc.func_147108_a(parent);
        }
    }

    @Override
    public void func_73876_c() {
        if (mc.networkManager.open) {
            NetHandlerPlayClient handler = new NetHandlerPlayClient(mc.networkManager);
            mc.field_71441_e = new WorldClient(handler);
            mc.field_71439_g = new EntityPlayerSP(handler);
            mc.func_147108_a(new GuiDownloadTerrain());
        }
    }
}
