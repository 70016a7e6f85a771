/*
 * Runs the Forge and Fabric drivers and compares what they print with expected text. output swaps
 * System.out for an in-memory stream around an action and restores it even if the action throws.
 * loadMod runs the Forge mod loading once for the class and keeps its printout for modLoads. The
 * tests share the singleton clients and event bus; each play call starts by showing a new
 * GuiMultiplayer at 854x480.
 */
package example;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.function.Executable;

import net.minecraft.class_310;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

class ExamplesTest {
    /**
     * This is GuiButton's printed form: id, text, x,y and width x height; 327 is 854/2 - 100, so
     * the 200-wide button is centred on the 854-wide GUI that play sets.
     */
    private static final String BUTTON = "999 Disconnect 327,450 200x20";
    /**
     * This is the summary after an action that leaves the terrain screen showing only the
     * disconnect button, with world and player set and the connection still open.
     */
    private static final String WAITING = ": GuiDownloadTerrain [" + BUTTON + "]; world: true, player: true; connection: open, disconnected: false\n";
    /**
     * This is the summary when back on the multiplayer screen with no buttons, world or player and
     * a closed connection; the close reason follows.
     */
    private static final String LEFT = ": GuiMultiplayer []; world: false, player: false; connection: closed, reason: ";
    /**
     * The Fabric output for a 400x300 client: (400 - 150) / 2 = 125, so the 150-wide button is
     * centred across the width.
     */
    private static final String FRAMES = "frame 1: [menu.disconnect 125,260 150x20]\nframe 2: [menu.disconnect 125,260 150x20]\nclick: connection ";
    private static String loaded;

    private static String output(Executable action) throws Throwable {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer as it is written.
        System.setOut(new PrintStream(out, true));
        try {
            action.execute();
        } finally {
            // Restoring in finally keeps a failing action from leaving output captured for later
            // tests.
            System.setOut(console);
        }
        return out.toString();
    }

    @BeforeAll
    static void loadMod() throws Throwable {
        loaded = output(ForgeClient::load);
    }

    private static String play(String actions) throws Throwable {
        // The prefix sets the GUI size; play("") gives just ["854", "480"], because split drops
        // trailing empty strings, so only the multiplayer screen is shown.
        return output(() -> ForgeClient.play(("854 480 " + actions).split(" ")));
    }

    @Test
    void modLoads() {
        // The first check looks for the mod's log line, the second for a GuiHandler among the bus
        // listeners.
        assertTrue(loaded.contains("/INFO] [AllowDisconnect]: |               Version: 1.0.0") && loaded.contains("bus: [com.fenvorix.allowdisconnect.GuiHandler@"), loaded);
    }

    @Test
    void connectingScreenHasCancelAndDisconnect() throws Throwable {
        // 427,460 lies in the mod's button (y 450 to 469) and 427,300 in Cancel, which is at
        // 327,290 because 480/2 + 50 = 290; both clicks are expected to close with reason
        // Cancelled.
        String out = play("join click 427 460 join click 427 300");
        assertTrue(out.startsWith("> join: CustomGuiConnecting [0 Cancel 327,290 200x20, " + BUTTON + "]") && out.contains("> click 427 460" + LEFT + "Cancelled"), out);
        assertTrue(out.endsWith("> click 427 300" + LEFT + "Cancelled, disconnected: false\n"), out);
    }

    @Test
    void terrainScreenKeepsOnlyDisconnect() throws Throwable {
        // The first tick enters the terrain screen; the single draw is expected to print the
        // disconnect button twice before its summary.
        String out = play("join tick tick draw");
        assertTrue(out.endsWith("> tick" + WAITING + "drawn: " + BUTTON + "\ndrawn: " + BUTTON + "\n> draw" + WAITING), out);
    }

    @Test
    void clickOnTerrainButtonDisconnects() throws Throwable {
        // x 300 misses the button, which spans 327 to 526, so the screen still waits; 427,460 hits
        // it and the connection quits.
        String out = play("join tick click 300 460 draw click 427 460");
        assertTrue(out.contains("> draw" + WAITING) && out.endsWith("> click 427 460" + LEFT + "Quitting, disconnected: true\n"), out);
        // The server data is expected to be gone after leaving the world.
        assertNull(Minecraft.func_71410_x().func_147104_D());
    }

    @Test
    void onlyWaitingScreenNamesGetTheButton() throws Throwable {
        // Neither class adds buttons itself, so any button in their lists comes from an event
        // handler during func_147108_a.
        class GuiLoadingWorld extends GuiScreen {
        }
        class GuiJoinTerrain extends GuiScreen {
        }
        // This resets the GUI size and screen that earlier tests left on the shared client.
        play("");
        String buttons = "";
        for (GuiScreen screen : new GuiScreen[] {new GuiLoadingWorld(), new GuiJoinTerrain()}) {
            Minecraft.func_71410_x().func_147108_a(screen);
            buttons += screen.field_146292_n;
        }
        assertEquals("[" + BUTTON + "][]", buttons);
    }

    @Test
    void mixinButtonClosesTheConnection() throws Throwable {
        // 200,270 lies inside the button's box 125 to 274 by 260 to 279, so the click presses it.
        assertEquals(FRAMES + "closed, reason: AllowDisconnect has disconnected you from the server :D; screen class_500\n", output(() -> FabricClient.main("400 300 200 270".split(" "))));
    }

    @Test
    void mixinButtonWithoutNetworkHandlerDisconnectsTheClient() throws Throwable {
        class_310 client = class_310.method_1551();
        client.scaledWidth = 400;
        client.scaledHeight = 300;
        // The client's world field is a plain Object, so any non-null value marks a world as
        // loaded.
        client.world = "world";
        // With no handler, show captures a null connection and prints "null"; the button is still
        // expected to clear the world.
        client.networkHandler = null;
        assertEquals(FRAMES + "null; screen class_500\n", output(() -> FabricClient.show(client, 200, 270)));
        assertNull(client.world);
    }

    @Test
    void forgeLoadsTheModThatModsTomlDeclares() throws Throwable {
        // Without arguments ForgeModLoader reads META-INF/mods.toml from the classpath.
        assertEquals("loaded modId allowdisconnect from com.fenvorix.allowdisconnect.forge.AllowDisconnectForgeMod\n", output(() -> ForgeModLoader.main(new String[0])));
    }
}
