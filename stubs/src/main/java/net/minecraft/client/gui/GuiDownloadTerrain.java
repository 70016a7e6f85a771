package net.minecraft.client.gui;

/** Stand-in for Minecraft 1.8.9's GuiDownloadTerrain, with no buttons of its own. */
public class GuiDownloadTerrain extends GuiScreen {
}
