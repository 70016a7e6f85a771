package net.minecraft.client.gui;

/** Stand-in for Minecraft 1.8.9's GuiMultiplayer, without servers. */
public class GuiMultiplayer extends GuiScreen {
    public GuiMultiplayer(GuiScreen parent) {
    }
}
