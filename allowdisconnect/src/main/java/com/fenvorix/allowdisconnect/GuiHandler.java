package com.fenvorix.allowdisconnect;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Registers itself on the Forge event bus when constructed. One button instance is shared across
 * every screen that isWaitingScreen accepts.
 */
public class GuiHandler {
    
    private static final int DISCONNECT_BUTTON_ID = 999;
    private GuiButton disconnectButton;
    // The last initialised screen's own list, from InitGuiEvent
    private List<GuiButton> buttonList;
    
    public GuiHandler() {
        MinecraftForge.EVENT_BUS.register(this);
    }
    
    @SubscribeEvent
    public void onGuiInit(GuiScreenEvent.InitGuiEvent event) {
        GuiScreen screen = event.gui;
        this.buttonList = event.buttonList;
        
        // Download/loading screens that block the UI get a disconnect button
        if (this.isWaitingScreen(screen)) {
            // Add our disconnect button
            this.addDisconnectButton(screen);
        }
    }
    
    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent event) {
        // The multiplayer menu opens a plain GuiConnecting; show the custom one
        Minecraft mc = Minecraft.func_71410_x();
        if (event.gui != null && event.gui.getClass() == GuiConnecting.class && mc.field_71462_r instanceof GuiMultiplayer) {
            event.gui = new CustomGuiConnecting((GuiMultiplayer) mc.field_71462_r, mc, mc.func_147104_D());
        }
    }
    
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Acting only in the START phase keeps the re-add to once per tick.
        if (event.phase == TickEvent.Phase.START) {
            Minecraft mc = Minecraft.func_71410_x();
            GuiScreen currentScreen = mc.field_71462_r;
            
            // currentScreen is null when no screen is open.
            if (currentScreen != null && this.isWaitingScreen(currentScreen)) {
                // Continuously ensure button exists (in case it was cleared by reflection)
                this.addDisconnectButton(currentScreen);
            }
        }
    }
    
    private boolean isWaitingScreen(GuiScreen screen) {
        // Matching is a case-sensitive substring test on the simple name. Anonymous subclasses
        // have an empty simple name and never match. GuiConnecting and its subclasses, including
        // CustomGuiConnecting, are always excluded.
        String className = screen.getClass().getSimpleName();
        
        // Connecting/join screens are excluded; download/loading/terrain screens qualify
        if (!(screen instanceof GuiConnecting) &&
            !className.contains("Connecting") &&
            !className.contains("Join")) {
            return className.contains("Download") ||
                className.contains("Loading") ||
                className.contains("Terrain") ||
                className.contains("Connect");
        }
        
        return false;
    }
    
    /**
     * Render event - fires before the screen is drawn
     */
    @SubscribeEvent
    public void onGuiRenderPre(GuiScreenEvent.DrawScreenEvent.Pre event) {
        // Emptying the list before drawing hides the screen's own buttons. The disconnect button
        // is drawn in the Post handler instead.
        GuiScreen screen = event.gui;
        
        // This fires BEFORE the screen is drawn, allowing us to modify the buttonList
        if (this.isWaitingScreen(screen)) {
            try {
                // Try multiple field names for the button list
                String[] possibleFieldNames = {"buttonList", "buttons", "field_146292_n"};
                for (String fieldName : possibleFieldNames) {
                    try {
                        // getDeclaredField sees only fields declared on the exact class. A list
                        // inherited from GuiScreen is not found here, so nothing is cleared.
                        Field buttonListField = screen.getClass().getDeclaredField(fieldName);
                        buttonListField.setAccessible(true);
                        @SuppressWarnings("unchecked")
                        List<GuiButton> buttonList = (List<GuiButton>) buttonListField.get(screen);
                        
                        if (buttonList != null) {
                            // Clear all buttons; the disconnect button is drawn in the post event
                            buttonList.clear();
                            // Stop at the first non-null list.
                            break;
                        }
                    } catch (Exception e) {
                        // Try next field name
                    }
                }
            } catch (Exception e) {
                // Field not found or not accessible, that's okay
            }
        }
    }
    
    @SubscribeEvent
    public void onGuiRender(GuiScreenEvent.DrawScreenEvent.Post event) {
        GuiScreen screen = event.gui;
        
        if (!this.isWaitingScreen(screen)) {
            return;
        }
        
        // This stays null until addDisconnectButton has run once, so nothing is drawn before that.
        if (disconnectButton != null) {
            disconnectButton.field_146128_h = screen.field_146294_l / 2 - 100;
            disconnectButton.field_146129_i = screen.field_146295_m - 30;
            disconnectButton.func_146112_a(Minecraft.func_71410_x(), event.mouseX, event.mouseY);
            
            // Disconnect happens only when the key-binding check and the hit test at the current
            // mouse position both pass.
            if (Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151468_f() && 
                disconnectButton.func_146116_c(Minecraft.func_71410_x(), event.mouseX, event.mouseY)) {
                handleDisconnect();
            }
        }
    }
    
    private void addDisconnectButton(GuiScreen screen) {
        // Create disconnect button
        if (disconnectButton == null) {
            disconnectButton = new GuiButton(
                DISCONNECT_BUTTON_ID,
                screen.field_146294_l / 2 - 100,
                screen.field_146295_m - 30,
                200,
                20,
                "Disconnect"
            );
        } else {
            // Update position if screen size changed
            disconnectButton.field_146128_h = screen.field_146294_l / 2 - 100;
            disconnectButton.field_146129_i = screen.field_146295_m - 30;
        }
        
        // Try to add via reflection
        boolean added = this.addButtonViaReflection(screen);
        
        // If reflection failed, fall back to the event-based path
        if (!added) {
            this.addButtonViaEvent(screen);
        }
    }
    
    /**
     * Returns true once a list holds only the disconnect button. Per-class names are tried first,
     * then GuiScreen's own field.
     */
    private boolean addButtonViaReflection(GuiScreen screen) {
        // Try multiple field names for buttonList
        try {
            // First try to get the field from the current class (checks all fields including private)
            String[] possibleFieldNames = {"buttonList", "buttons", "field_146292_n"};
            
            for (String fieldName : possibleFieldNames) {
                try {
                    Field buttonListField = screen.getClass().getDeclaredField(fieldName);
                    buttonListField.setAccessible(true);
                    @SuppressWarnings("unchecked")
                    List<GuiButton> buttonList = (List<GuiButton>) buttonListField.get(screen);
                    
                    if (buttonList != null) {
                        // Remove any existing disconnect buttons
                        buttonList.removeIf(button -> button.field_146127_k == DISCONNECT_BUTTON_ID);
                        
                        // Clear the remaining buttons
                        buttonList.clear();
                        
                        // Always add our button last
                        buttonList.add(disconnectButton);
                        // Exceptions other than NoSuchFieldException leave the loop for the outer
                        // catch and skip the GuiScreen lookup.
                        return true;
                    }
                } catch (NoSuchFieldException e) {
                    // Try next field name
                }
            }
            
            // If field not found, try getting it from GuiScreen class hierarchy
            try {
                // Looking on GuiScreen itself reaches the list that subclasses inherit, which the
                // per-class lookup cannot see. Only the name "buttonList" is tried.
                Field buttonListField = GuiScreen.class.getDeclaredField("buttonList");
                buttonListField.setAccessible(true);
                @SuppressWarnings("unchecked")
                List<GuiButton> buttonList = (List<GuiButton>) buttonListField.get(screen);
                
                if (buttonList != null) {
                    buttonList.removeIf(button -> button.field_146127_k == DISCONNECT_BUTTON_ID);
                    
                    // Clear the remaining buttons
                    buttonList.clear();
                    
                    buttonList.add(disconnectButton);
                    return true;
                }
            } catch (Exception e) {
                // Reflection failed
            }
        } catch (Exception e) {
            // Reflection failed
        }
        // False means no list was changed.
        return false;
    }
    
    private void addButtonViaEvent(GuiScreen screen) {
        if (this.buttonList != null) {
            this.buttonList.clear();
            this.buttonList.add(disconnectButton);
        }
    }
    
    @SubscribeEvent
    public void onGuiActionPerformed(GuiScreenEvent.ActionPerformedEvent event) {
        // Only screens accepted by isWaitingScreen act on id 999.
        if (this.isWaitingScreen(event.gui) && event.button.field_146127_k == DISCONNECT_BUTTON_ID) {
            handleDisconnect();
        }
    }
    
    /**
     * Order: leave the world, close the connection, unload the world, then
     * show the multiplayer menu with a null parent.
     */
    private void handleDisconnect() {
        Minecraft mc = Minecraft.func_71410_x();
        
        // Clean disconnect from server
        try {
            // First, leave the world
            if (mc.field_71441_e != null && mc.field_71439_g != null) {
                // This runs only when both the world and the player exist.
                mc.field_71441_e.func_72882_A();
            }
            
            // Then close network connection cleanly
            if (mc.func_147114_u() != null) {
                if (mc.func_147114_u().func_147298_b() != null) {
                    // Graceful network closure
                    mc.func_147114_u().func_147298_b().func_150718_a(null);
                    mc.func_147114_u().func_147298_b().func_179293_l();
                }
            }
            
            // Unload the world, even when the earlier steps were skipped.
            mc.func_71403_a(null);
            
            // Finally, close GUI and return to multiplayer menu
            mc.func_147108_a(new GuiMultiplayer(null));
        } catch (Exception e) {
            // If cleanup fails, at least try to close the network connection
            try {
                // The fallback repeats the close and the screen change. A second failure is
                // swallowed, so a click never throws out of the event handler.
                if (mc.func_147114_u() != null && mc.func_147114_u().func_147298_b() != null) {
                    mc.func_147114_u().func_147298_b().func_150718_a(null);
                }
                mc.func_71403_a(null);
                mc.func_147108_a(new GuiMultiplayer(null));
            } catch (Exception e2) {
                // Ignore failures during fallback cleanup
            }
        }
    }
}
