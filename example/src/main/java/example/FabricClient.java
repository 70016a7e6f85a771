/*
 * Runs the Fabric side of the mod by hand. main first checks that the mod's mixin configuration
 * lists the mixin, then sets size and network handler on the shared client singleton and hands it
 * to show. show installs a screen that is a subclass of the mixin class. It then re-initialises
 * and renders that screen twice, calling the mixin's render handlers by reflection after each
 * render, and prints the button list after every frame. Last it clicks at the given point and
 * prints the connection and the screen the client now shows.
 */
package example;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;

import com.fenvorix.allowdisconnect.mixin.DownloadingTerrainScreenMixin;
import com.google.gson.*;

import net.minecraft.*;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Does Fabric's and Mixin's part, resizes and renders twice, then clicks. Arguments: width, height, x, y. */
public class FabricClient {
    /** class_434 as Mixin leaves it: the mixin's fields and methods are the screen's. */
    static class TerrainScreen extends DownloadingTerrainScreenMixin {
        TerrainScreen() {
            super(null);
        }
    }

    public static void main(String[] args) throws Exception {
        // The program ends with exit status 1 before any client state is touched.
        if (!configured()) {
            System.out.println("DownloadingTerrainScreenMixin is not named in the mixin configuration");
            System.exit(1);
        }
        // method_1551 returns one shared client, so the size and handler set here stay on it for
        // later calls in the same JVM, tests included.
        class_310 client = class_310.method_1551();
        client.scaledWidth = Integer.parseInt(args[0]);
        client.scaledHeight = Integer.parseInt(args[1]);
        // A fresh connection starts open, so the state printed after the click shows whether the
        // button closed it.
        client.networkHandler = new class_634(new class_2535());
        show(client, Double.parseDouble(args[2]), Double.parseDouble(args[3]));
    }

    static void show(class_310 client, double x, double y) throws Exception {
        // Taken before the screen acts so it can still be printed after the click, even if the
        // client's handler is cleared meanwhile; with no handler it stays null and prints as
        // "null".
        class_2535 connection = client.networkHandler == null ? null : client.networkHandler.method_48296();
        TerrainScreen screen = new TerrainScreen();
        // method_1507 stores the screen as the client's current one and initialises it once at the
        // client's scaled size.
        client.method_1507(screen);
        // Each frame re-runs init, which clears the children, and then render, so two frames show
        // whether the button list comes out the same each time; the tests expect one identical
        // button on both frames.
        for (int frame = 1; frame <= 2; frame++) {
            screen.method_25423(client, client.scaledWidth, client.scaledHeight);
            // The screen's render, then each @Inject handler on "render" at RETURN
            screen.method_25394(new class_332(), 0, 0, 0f);
            for (Method handler : DownloadingTerrainScreenMixin.class.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                // Only the first @At of each handler is checked, so a handler on render at another
                // point, or on another method, is not called.
                if (inject != null && Arrays.asList(inject.method()).contains("render") && inject.at()[0].value().equals("RETURN")) {
                    // Mixin handler methods may be private, so access checks are lifted before the
                    // call.
                    handler.setAccessible(true);
                    // The handler gets render's four arguments followed by a CallbackInfo that is
                    // not cancellable, the shape Mixin uses for a void target.
                    handler.invoke(screen, new class_332(), 0, 0, 0f, new CallbackInfo("render", false));
                }
            }
            System.out.println("frame " + frame + ": " + screen.method_25396());
        }
        // Button 0 goes to the first child whose box holds the point: at 400x300 the button sits
        // at 125,260 150x20, so 200,270 hits it (125 <= 200 < 275, 260 <= 270 < 280).
        screen.method_25402(x, y, 0);
        // field_1755 is read again here, so it names whatever screen the click switched to.
        System.out.println("click: connection " + connection + "; screen " + client.field_1755.getClass().getSimpleName());
    }

    /** Whether the mixin configuration that fabric.mod.json names lists the mixin. */
    private static boolean configured() {
        // Only the first entry of fabric.mod.json's "mixins" array is read; it names another
        // resource, which is parsed in turn.
        JsonObject config = json(json("fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
        // Matching the quoted name in the array's JSON text accepts only an exact entry in
        // "client", so a name listed only under another key does not count.
        return config.get("package").getAsString().equals(DownloadingTerrainScreenMixin.class.getPackage().getName())
            && config.getAsJsonArray("client").toString().contains("\"DownloadingTerrainScreenMixin\"");
    }

    private static JsonObject json(String resource) {
        // The leading slash makes the name relative to the classpath root instead of this class's
        // package.
        return new JsonParser().parse(new InputStreamReader(FabricClient.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }
}
