package net.minecraft;

/** Stand-in for Minecraft 1.20's MinecraftClient. */
public class class_310 {
    private static final class_310 instance = new class_310();
    public class_437 field_1755;
    /** Host side: the world (class_638), connection and scaled window size. */
    public Object world;
    public class_634 networkHandler;
    public int scaledWidth;
    public int scaledHeight;

    public static class_310 method_1551() {
        return instance;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public void method_18099() {
        world = null;
        networkHandler = null;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        screen.method_25423(this, scaledWidth, scaledHeight);
    }
}
