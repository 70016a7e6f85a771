package com.fenvorix.allowdisconnect;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.multiplayer.ServerData;

/**
 * Custom GuiConnecting that adds a disconnect button
 */
public class CustomGuiConnecting extends GuiConnecting {
    
    /**
     * Keep this equal to GuiHandler's DISCONNECT_BUTTON_ID so both recognise the same button.
     */
    private static final int DISCONNECT_BUTTON_ID = 999;
    private GuiButton disconnectButton;
    private final GuiMultiplayer parent;
    
    public CustomGuiConnecting(GuiMultiplayer parent, Minecraft mcIn, ServerData serverDataIn) {
        super(parent, mcIn, serverDataIn);
        this.parent = parent;
    }
    
    @Override
    public void func_73866_w_() {
        // The base screen sets up first, and the disconnect button is appended after it. The same
        // button instance is reused on every re-init.
        super.func_73866_w_();
        
        // Add disconnect button
        this.addDisconnectButton();
    }
    
    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Only id 999 is handled here. Every other button keeps the base behaviour.
        if (button.field_146127_k == DISCONNECT_BUTTON_ID) {
            // Handle disconnect
            this.handleDisconnect();
        } else {
            super.func_146284_a(button);
        }
    }
    
    private void addDisconnectButton() {
        // Create disconnect button
        if (this.disconnectButton == null) {
            // The button is centred and 200 wide, so x = width / 2 - 100. For a width of 854, x is
            // 327. At 20 tall and 30 from the bottom, it leaves a 10 pixel margin.
            this.disconnectButton = new GuiButton(
                DISCONNECT_BUTTON_ID,
                this.field_146294_l / 2 - 100,
                this.field_146295_m - 30,
                200,
                20,
                "Disconnect"
            );
        } else {
            // Update position if screen size changed
            this.disconnectButton.field_146128_h = this.field_146294_l / 2 - 100;
            this.disconnectButton.field_146129_i = this.field_146295_m - 30;
        }
        
        // Always add the button to the list (in case it was cleared)
        this.field_146292_n.add(this.disconnectButton);
    }
    
    private void handleDisconnect() throws IOException {
        Minecraft mc = Minecraft.func_71410_x();
        
        // Disconnect from server
        if (mc.func_147114_u() != null) {
            // This runs only while a handler exists, and null is passed as the argument.
            mc.func_147114_u().func_147298_b().func_150718_a(null);
        } else {
            // Still connecting: the base Cancel closes the connection
            super.func_146284_a(new GuiButton(0, 0, 0, 0, 0, null));
        }
        
        // Return to multiplayer menu
        mc.func_147108_a(this.parent);
    }
}
