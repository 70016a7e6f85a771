package net.minecraft;

/** Stand-in for Minecraft 1.20's Text; a translatable text shows its key. */
public final class class_2561 {
    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    public String method_10851() {
        return string;
    }
}
