package net.minecraft;

/** Stand-in for Minecraft 1.20's MultiplayerScreen. */
public class class_500 extends class_437 {
    public class_500(class_437 parent) {
        super(null);
    }
}
