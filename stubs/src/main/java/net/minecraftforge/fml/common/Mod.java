package net.minecraftforge.fml.common;

import java.lang.annotation.*;

/** Stand-in for Forge's @Mod in both forms: FML 1.8.9's (modid, version, ...) and current Forge's (value). */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value() default "";

    String modid() default "";

    String version() default "";

    String name() default "";

    String acceptedMinecraftVersions() default "";

    boolean clientSideOnly() default false;

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {
    }
}
