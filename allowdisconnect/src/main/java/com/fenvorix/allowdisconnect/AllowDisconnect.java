/*
 * Declares a client-only Forge mod for 1.8.9. FML calls preInit and then init on this instance.
 * preInit logs a banner, and init builds a GuiHandler, whose constructor registers it on the Forge
 * event bus so its screen and tick handlers start receiving events.
 */
package com.fenvorix.allowdisconnect;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The range "[1.8.9]" has equal inclusive bounds, so FML loads this mod on 1.8.9 only.
 */
@Mod(
    modid = AllowDisconnect.MODID,
    version = AllowDisconnect.VERSION,
    name = AllowDisconnect.NAME,
    acceptedMinecraftVersions = "[1.8.9]",
    clientSideOnly = true
)
public class AllowDisconnect {
    public static final String MODID = "allowdisconnect";
    public static final String VERSION = "1.0.0";
    public static final String NAME = "AllowDisconnect";
    
    /**
     * Named by NAME, so every banner line is logged under "AllowDisconnect".
     */
    private static final Logger logger = LogManager.getLogger(NAME);
    private GuiHandler guiHandler;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Display mod info
        displayModInfo();
    }
    
    /**
     * Runs after preInit, so the banner is already logged before any screen events are handled.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Initialize GUI handler for disconnect button
        guiHandler = new GuiHandler();
    }
    
    private void displayModInfo() {
        logger.info("+=================================================+");
        logger.info("|               AllowDisconnect                  |");
        logger.info("|               Version: " + VERSION + "                  |");
        logger.info("|               Author: modder                  |");
        logger.info("+=================================================+");
    }
}
