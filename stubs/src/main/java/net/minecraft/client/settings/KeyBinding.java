package net.minecraft.client.settings;

/** Stand-in for Minecraft 1.8.9's KeyBinding. */
public class KeyBinding {
    /** Host side: presses not yet used up. */
    public int pressTime;

    public boolean func_151468_f() {
        return pressTime > 0 && pressTime-- > 0;
    }
}
