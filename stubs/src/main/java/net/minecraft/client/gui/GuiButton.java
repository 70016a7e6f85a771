package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Stand-in for Minecraft 1.8.9's GuiButton; drawing prints a line. */
public class GuiButton {
    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    public final int width;
    public final int height;
    public final String displayString;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        field_146127_k = id;
        field_146128_h = x;
        field_146129_i = y;
        this.width = width;
        this.height = height;
        displayString = text;
    }

    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        System.out.println("drawn: " + this);
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        // The game also requires the button to be enabled and visible; this stub has neither flag.
        return mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + width && mouseY < field_146129_i + height;
    }

    @Override
    public String toString() {
        return field_146127_k + " " + displayString + " " + field_146128_h + "," + field_146129_i + " " + width + "x" + height;
    }
}
