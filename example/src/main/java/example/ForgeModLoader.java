package example;

import java.io.InputStreamReader;
import java.nio.file.*;
import java.util.*;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.fenvorix.allowdisconnect.AllowDisconnect;
import com.fenvorix.allowdisconnect.forge.AllowDisconnectForgeMod;

import net.minecraftforge.fml.common.Mod;

/** Does current Forge's part: constructs the @Mod class whose value mods.toml (or the file given) declares. */
public class ForgeModLoader {
    /** The mod classes on the classpath, listed; the real loaders scan for them. */
    static final Class<?>[] MODS = {AllowDisconnect.class, AllowDisconnectForgeMod.class};

    public static void main(String[] args) throws Exception {
        List<String> declared = new ArrayList<String>();
        Config toml = new TomlParser().parse(args.length > 0 ? Files.newBufferedReader(Paths.get(args[0]))
            : new InputStreamReader(ForgeModLoader.class.getResourceAsStream("/META-INF/mods.toml"), "UTF-8"));
        for (Config mod : toml.<List<Config>>get("mods")) {
            declared.add(mod.<String>get("modId"));
        }
        for (Class<?> type : MODS) {
            String value = type.getAnnotation(Mod.class).value();
            if (declared.contains(value)) {
                System.out.println("loaded modId " + value + " from " + type.newInstance().getClass().getName());
                return;
            }
        }
        throw new IllegalStateException("refused: no @Mod value is a modId in " + declared);
    }
}
