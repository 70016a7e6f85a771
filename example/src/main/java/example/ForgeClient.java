package example;

import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.*;

/** Does FML's and Minecraft 1.8.9's part: loads the mod and plays the actions given. */
public class ForgeClient {
    private static final Minecraft mc = Minecraft.func_71410_x();
    /**
     * These hold the last clicked position, which later draw actions reuse. Being static, they
     * start at 0,0 and keep their values across play calls.
     */
    private static int mouseX;
    private static int mouseY;

    public static void main(String[] args) throws Exception {
        load();
        play(args);
    }

    /** Constructs the @Mod class with a modid and calls its event handlers, as FML does. */
    static void load() throws Exception {
        // Every class in MODS must carry @Mod, or getAnnotation returns null and the next line
        // fails; a class whose modid is left at its empty default is skipped.
        for (Class<?> type : ForgeModLoader.MODS) {
            if (!type.getAnnotation(Mod.class).modid().isEmpty()) {
                // newInstance needs an accessible no-argument constructor.
                Object mod = type.newInstance();
                // Every handler sees the pre-init event before any handler sees init, matching
                // FML's order.
                for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent()}) {
                    for (Method handler : type.getMethods()) {
                        // getMethods sees only public methods, inherited ones included; a handler
                        // is chosen by its first parameter type, so one taking Object would
                        // receive both events.
                        if (handler.isAnnotationPresent(Mod.EventHandler.class) && handler.getParameterTypes()[0].isInstance(event)) {
                            handler.invoke(mod, event);
                        }
                    }
                }
            }
        }
        // The listener list shows what the mod's handlers registered.
        System.out.println("on the event bus: " + MinecraftForge.EVENT_BUS.listeners);
    }

    /** Shows a GuiMultiplayer at the GUI size given first, then plays the actions. */
    static void play(String... actions) throws Exception {
        // The first two actions set the GUI size, which must be in place before func_147108_a
        // initialises the first screen.
        mc.guiWidth = Integer.parseInt(actions[0]);
        mc.guiHeight = Integer.parseInt(actions[1]);
        mc.func_147108_a(new GuiMultiplayer(null));
        for (int i = 2; i < actions.length; i++) {
            String action = actions[i];
            // The screen is read before the action, so join can hand it to GuiConnecting as the
            // parent that Cancel returns to.
            GuiScreen screen = mc.field_71462_r;
            if (action.equals("join")) {
                // As GuiMultiplayer connects to a server
                mc.func_147108_a(new GuiConnecting(screen, mc, new ServerData()));
            } else if (action.equals("tick")) {
                // A tick posts START, updates the screen and posts END; on GuiConnecting the first
                // tick enters the world and shows GuiDownloadTerrain.
                mc.func_71407_l();
            } else if (action.equals("draw")) {
                // Pre, the screen's own draw, then Post, all at the last clicked position.
                MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Pre(screen, mouseX, mouseY));
                screen.func_73863_a(mouseX, mouseY, 0);
                MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(screen, mouseX, mouseY));
            } else {
                // Any other word is a click that uses up the next two actions as x and y; "click
                // 427 460" moves i on by two so the numbers are not run as actions. A click
                // without two numbers after it throws ArrayIndexOutOfBoundsException.
                mouseX = Integer.parseInt(actions[++i]);
                mouseY = Integer.parseInt(actions[++i]);
                action += " " + mouseX + " " + mouseY;
                // A left click is also a press of the attack binding
                mc.field_71474_y.field_74312_F.pressTime++;
                // The press is counted before the screen handles the click. func_147108_a resets
                // it to 0, so a click that opens a new screen leaves no press pending.
                screen.func_73864_a(mouseX, mouseY, 0);
            }
            // field_71462_r is read again, so the line names the screen that the action left
            // shown, not the one it started on.
            System.out.println("> " + action + ": " + mc.field_71462_r.getClass().getSimpleName() + " " + mc.field_71462_r.field_146292_n
                + "; world: " + (mc.field_71441_e != null) + ", player: " + (mc.field_71439_g != null) + "; connection: " + mc.networkManager);
        }
    }
}
