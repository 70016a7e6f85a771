package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.network.NetworkManager;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** Stand-in for Minecraft 1.8.9's client, posting Forge's events. */
public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public GuiScreen field_71462_r;
    public GameSettings field_71474_y = new GameSettings();
    public WorldClient field_71441_e;
    public EntityPlayerSP field_71439_g;
    /** Host side: the server, its connection and the size screens are shown at. */
    public ServerData serverData;
    public NetworkManager networkManager;
    public int guiWidth;
    public int guiHeight;

    public static Minecraft func_71410_x() {
        return instance;
    }

    public NetHandlerPlayClient func_147114_u() {
        return field_71439_g == null ? null : field_71439_g.sendQueue;
    }

    public ServerData func_147104_D() {
        return serverData;
    }

    public void func_71403_a(WorldClient world) {
        if (world == null && field_71441_e != null) {
            serverData = null;
        }
        field_71441_e = world;
        field_71439_g = null;
    }

    public void func_147108_a(GuiScreen screen) {
        GuiOpenEvent event = new GuiOpenEvent(screen);
        MinecraftForge.EVENT_BUS.post(event);
        // Unlike the game, a null screen is not swapped for a menu here, and the event cannot be
        // cancelled to keep the old screen.
        field_71462_r = event.gui;
        // Showing a screen lets go of held keys
        field_71474_y.field_74312_F.pressTime = 0;
        field_71462_r.func_146280_a(this, guiWidth, guiHeight);
    }

    /** Host side: one client tick. */
    public void func_71407_l() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        // The game skips this call when no screen is shown.
        field_71462_r.func_73876_c();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
