package net.minecraft.client.settings;

/** Stand-in for Minecraft 1.8.9's GameSettings. */
public class GameSettings {
    public KeyBinding field_74312_F = new KeyBinding();
}
