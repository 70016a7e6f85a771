package net.minecraft;

/** Stand-in for Minecraft 1.20's ClientConnection: no socket, only its state. */
public class class_2535 {
    public boolean open = true;
    public class_2561 reason;

    public void method_10747(class_2561 reason) {
        if (open) {
            open = false;
            this.reason = reason;
        }
    }

    @Override
    public String toString() {
        return open ? "open" : "closed, reason: " + reason.method_10851();
    }
}
