package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.*;

/** Stand-in for Forge 1.8.9's GuiScreenEvent. */
public class GuiScreenEvent {
    public GuiScreen gui;

    public static class InitGuiEvent extends GuiScreenEvent {
        public List<GuiButton> buttonList;

        /**
         * Forge's Pre events for init, drawing and actions can be cancelled; these stubs have no
         * cancel flag.
         */
        public static class Pre extends InitGuiEvent {
            public Pre(GuiScreen gui, List<GuiButton> buttonList) {
                this.gui = gui;
                this.buttonList = buttonList;
            }
        }

        public static class Post extends InitGuiEvent {
            public Post(GuiScreen gui, List<GuiButton> buttonList) {
                this.gui = gui;
                this.buttonList = buttonList;
            }
        }
    }

    public static class DrawScreenEvent extends GuiScreenEvent {
        public int mouseX;
        public int mouseY;

        public static class Pre extends DrawScreenEvent {
            public Pre(GuiScreen gui, int mouseX, int mouseY) {
                this.gui = gui;
                this.mouseX = mouseX;
                this.mouseY = mouseY;
            }
        }

        public static class Post extends DrawScreenEvent {
            public Post(GuiScreen gui, int mouseX, int mouseY) {
                this.gui = gui;
                this.mouseX = mouseX;
                this.mouseY = mouseY;
            }
        }
    }

    public static class ActionPerformedEvent extends GuiScreenEvent {
        public GuiButton button;

        public static class Pre extends ActionPerformedEvent {
            public Pre(GuiScreen gui, GuiButton button) {
                this.gui = gui;
                this.button = button;
            }
        }

        public static class Post extends ActionPerformedEvent {
            public Post(GuiScreen gui, GuiButton button) {
                this.gui = gui;
                this.button = button;
            }
        }
    }
}
