/*
 * Injects at the end of the target screen's render so that, after each frame, the screen's
 * children hold a centered button labelled from the "menu.disconnect" key. Its click handler sends
 * a custom reason through method_1562's result when that is non-null, otherwise calls
 * method_18099, then opens a new class_500.
 */
package com.fenvorix.allowdisconnect.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_434;
import net.minecraft.class_437;
import net.minecraft.class_500;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_434.class)
public abstract class DownloadingTerrainScreenMixin extends class_437 {

    private class_4185 allowdisconnect$disconnectButton;
    /**
     * Render runs every frame, so this flag keeps the button from being added again; a resize
     * empties the screen's children, and it is added anew.
     */
    private boolean allowdisconnect$buttonAdded = false;

    protected DownloadingTerrainScreenMixin(class_2561 title) {
        super(title);
    }

    // Adds the disconnect button on the first render, and after a resize
    @Inject(method = "render", at = @At("RETURN"))
    private void allowdisconnect$onRender(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // The contains check covers what the flag alone misses, since the flag stays true after
        // the children are cleared.
        if (!allowdisconnect$buttonAdded || !this.method_25396().contains(allowdisconnect$disconnectButton)) {

            int buttonWidth = 150;
            int buttonHeight = 20;

            // With field_22789 at 854, x is (854 - 150) / 2 = 352, which centers the button; y
            // sits 40 pixels above field_22790.
            int x = (this.field_22789 - buttonWidth) / 2;
            int y = this.field_22790 - 40;

            allowdisconnect$disconnectButton = class_4185.method_46430(class_2561.method_43471("menu.disconnect"), button -> {

                class_310 mc = class_310.method_1551();

                class_2561 customReason = class_2561.method_43470("AllowDisconnect has disconnected you from the server :D");

                // Calling method_48296 only on a non-null result keeps the null case on the
                // fallback.
                if (mc.method_1562() != null) {
                    mc.method_1562().method_48296().method_10747(customReason);
                } else {
                    mc.method_18099();
                }

                mc.method_1507(new class_500(null));

            }).method_46434(x, y, buttonWidth, buttonHeight).method_46431();

            this.method_37063(allowdisconnect$disconnectButton);

            allowdisconnect$buttonAdded = true;
        }
    }
}
