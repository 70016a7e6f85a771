package net.minecraft.client.gui;

import java.io.IOException;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

/** Stand-in for Minecraft 1.8.9's GuiScreen, posting Forge's events. */
public class GuiScreen {
    protected Minecraft mc;
    public int field_146294_l;
    public int field_146295_m;
    /** Protected in the game; public for the host. */
    public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();

    public void func_73866_w_() {
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.mc = mc;
        field_146294_l = width;
        field_146295_m = height;
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Pre(this, field_146292_n));
        field_146292_n.clear();
        func_73866_w_();
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, field_146292_n));
    }

    public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        for (GuiButton button : field_146292_n) {
            if (mouseButton == 0 && button.func_146116_c(mc, mouseX, mouseY)) {
                // Forge's screen stops the loop when this event is cancelled and acts on the
                // event's button, which a handler may replace; this stub does neither.
                MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Pre(this, button));
                func_146284_a(button);
                if (mc.field_71462_r == this) {
                    MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(this, button));
                }
            }
        }
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.func_146112_a(mc, mouseX, mouseY);
        }
    }

    public void func_73876_c() {
    }
}
