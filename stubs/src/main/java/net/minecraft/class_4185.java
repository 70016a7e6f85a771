package net.minecraft;

/** Stand-in for Minecraft 1.20's ButtonWidget; its builder is the button it builds. */
public class class_4185 {
    public final class_2561 message;
    private final class_4241 onPress;
    public int x;
    public int y;
    public int width;
    public int height;

    class_4185(class_2561 message, class_4241 onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_7845 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7845(message, onPress);
    }

    public void method_25306() {
        onPress.onPress(this);
    }

    @Override
    public String toString() {
        return message.method_10851() + " " + x + "," + y + " " + width + "x" + height;
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7845 extends class_4185 {
        class_7845(class_2561 message, class_4241 onPress) {
            super(message, onPress);
        }

        public class_7845 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * This returns the builder object itself, so later dimension calls also move the built
         * button; the game's builder makes a separate button.
         */
        public class_4185 method_46431() {
            return this;
        }
    }
}
