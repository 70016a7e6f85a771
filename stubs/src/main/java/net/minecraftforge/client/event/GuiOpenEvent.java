package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;

/** Stand-in for Forge 1.8.9's GuiOpenEvent. */
public class GuiOpenEvent {
    public GuiScreen gui;

    public GuiOpenEvent(GuiScreen gui) {
        this.gui = gui;
    }
}
