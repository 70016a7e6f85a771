package net.minecraft;

/** Stand-in for Minecraft 1.20's ClientPlayNetworkHandler. */
public class class_634 {
    private final class_2535 connection;

    /**
     * Minecraft's constructor takes more than the connection alone.
     */
    public class_634(class_2535 connection) {
        this.connection = connection;
    }

    public class_2535 method_48296() {
        return connection;
    }
}
